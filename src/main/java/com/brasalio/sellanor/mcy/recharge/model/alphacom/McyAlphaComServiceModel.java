package com.brasalio.sellanor.mcy.recharge.model.alphacom;

/**
 * What an AlphaComm service hands its presenter: whether the login worked, the session and payment
 * page of the order, the fields the form still needs, or a message to show.
 */
public class McyAlphaComServiceModel {

    public enum AuthenticationStatus { authenticationSuccess }

    private AuthenticationStatus authenticationStatus;
    private String sessionID;
    private String url;
    private String message;
    private String[] requiredFields;

    public AuthenticationStatus getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(AuthenticationStatus authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String[] getRequiredFields() {
        return requiredFields;
    }

    public void setRequiredFields(String[] requiredFields) {
        this.requiredFields = requiredFields;
    }
}
