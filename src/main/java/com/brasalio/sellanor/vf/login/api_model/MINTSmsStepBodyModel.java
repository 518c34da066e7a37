package com.brasalio.sellanor.vf.login.api_model;

import java.util.Map;

/**
 * Body of a MINT SMS-TAN process step: the process and step of the previous answer and the step's
 * parameters ("msisdn", then "tan").
 */
public class MINTSmsStepBodyModel {

    private String processId;
    private String stepName;
    private String actionType;
    private Map<String, String> parameters;

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }
}
