package com.brasalio.sellanor.mvf.home.api_model;

public class MvfPackageModel {
}
