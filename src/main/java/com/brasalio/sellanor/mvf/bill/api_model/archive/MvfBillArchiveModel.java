package com.brasalio.sellanor.mvf.bill.api_model.archive;

public class MvfBillArchiveModel {
}
