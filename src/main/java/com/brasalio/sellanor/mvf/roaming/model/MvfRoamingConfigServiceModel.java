package com.brasalio.sellanor.mvf.roaming.model;

public class MvfRoamingConfigServiceModel {
}
