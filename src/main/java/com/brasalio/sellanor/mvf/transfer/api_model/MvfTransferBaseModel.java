package com.brasalio.sellanor.mvf.transfer.api_model;

public class MvfTransferBaseModel {
}
