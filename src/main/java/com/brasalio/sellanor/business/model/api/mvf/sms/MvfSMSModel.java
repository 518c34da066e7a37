package com.brasalio.sellanor.business.model.api.mvf.sms;

public class MvfSMSModel {
}
