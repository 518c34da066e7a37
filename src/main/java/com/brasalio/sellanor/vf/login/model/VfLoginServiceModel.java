/*
 * Holds state while login runs: the user model being built, and two flags. One flag records that
 * the flow came from an error and the other that a login flow is in progress. Both flags start
 * false and change only through their setters.
 */
package com.brasalio.sellanor.vf.login.model;

/**
 * Class which stores user data during login process
 */
public class VfLoginServiceModel {
    private VfLoggedUserModel vfLoggedUserModel;
    private boolean isComeFromError;
    private boolean isInLoginFlow;

    public VfLoggedUserModel getVfLoggedUserModel() {
        return vfLoggedUserModel;
    }

    public void setVfLoggedUserModel(VfLoggedUserModel vfLoggedUserModel) {
        this.vfLoggedUserModel = vfLoggedUserModel;
    }

    public boolean isComeFromError() {
        return isComeFromError;
    }

    public void setComeFromError(boolean comeFromError) {
        isComeFromError = comeFromError;
    }

    public boolean isInLoginFlow() {
        return isInLoginFlow;
    }

    public void setInLoginFlow(boolean inLoginFlow) {
        isInLoginFlow = inLoginFlow;
    }
}
