package com.brasalio.sellanor.mvf.bill.model;

public class MvfCustomerPasswordServiceModel {
}
