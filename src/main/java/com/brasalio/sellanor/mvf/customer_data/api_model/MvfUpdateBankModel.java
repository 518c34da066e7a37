package com.brasalio.sellanor.mvf.customer_data.api_model;

public class MvfUpdateBankModel {
}
