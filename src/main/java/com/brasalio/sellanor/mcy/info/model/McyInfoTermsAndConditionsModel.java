package com.brasalio.sellanor.mcy.info.model;

public class McyInfoTermsAndConditionsModel {
}
