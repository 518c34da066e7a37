package com.brasalio.sellanor.business.model.service.mvf.red_plus;

public class RedUsageDetail {
}
