package com.brasalio.sellanor.vf.contacts.model;

public class VfContactInfoServiceModel {
}
