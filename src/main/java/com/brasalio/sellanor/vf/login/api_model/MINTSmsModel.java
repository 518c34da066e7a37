package com.brasalio.sellanor.vf.login.api_model;

/**
 * One step of the MINT SMS-TAN process: the process and step the next request continues, and
 * whether this answer ends the process (the session is then open).
 */
public class MINTSmsModel {

    private String processId;
    private String stepName;
    private String actionType;
    private boolean lastStep;

    public String getProcessId() {
        return processId;
    }

    public String getStepName() {
        return stepName;
    }

    public String getActionType() {
        return actionType;
    }

    public boolean isLastStep() {
        return lastStep;
    }
}
