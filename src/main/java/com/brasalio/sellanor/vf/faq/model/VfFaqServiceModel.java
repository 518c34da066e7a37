package com.brasalio.sellanor.vf.faq.model;

public class VfFaqServiceModel {
}
