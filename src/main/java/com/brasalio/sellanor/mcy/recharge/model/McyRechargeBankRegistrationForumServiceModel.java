package com.brasalio.sellanor.mcy.recharge.model;

public class McyRechargeBankRegistrationForumServiceModel {
}
