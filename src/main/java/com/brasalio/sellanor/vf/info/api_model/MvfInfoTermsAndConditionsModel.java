package com.brasalio.sellanor.vf.info.api_model;

public class MvfInfoTermsAndConditionsModel {
}
