package com.brasalio.sellanor.vf.netzinfo.api_model;

public class MvfNetzInfoModel {
}
