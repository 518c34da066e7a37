package com.brasalio.sellanor.vf.netzinfo.model;

public class VfNetzInfoIncidentServiceModel {
}
