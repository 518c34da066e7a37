package com.brasalio.sellanor.mvf.bill.model;

/**
 * The customer password the user typed, whether to remember it, and whether the failed request is to be sent again once it is accepted.
 */
public class MvfCustomerPasswordServiceModel {

    private String password;
    private boolean rememberMe;
    private boolean handleFailedRequest;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    public boolean shouldHandleFailedRequest() {
        return handleFailedRequest;
    }

    public void setHandleFailedRequest(boolean handleFailedRequest) {
        this.handleFailedRequest = handleFailedRequest;
    }
}
