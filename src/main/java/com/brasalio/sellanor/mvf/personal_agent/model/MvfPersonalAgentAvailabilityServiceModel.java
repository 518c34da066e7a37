package com.brasalio.sellanor.mvf.personal_agent.model;

public class MvfPersonalAgentAvailabilityServiceModel {
}
