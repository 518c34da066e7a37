/*
 * Builds the request body for starting a session. It holds an auth method, a PIN flag that starts
 * false, and a map of extra parameters that the constructor seeds with one device type entry.
 */
package com.brasalio.sellanor.vf.login.api_model;

import java.util.HashMap;

public class MINTSessionStartBodyModel {

    private String authMethod;
    private Boolean byPIN;
    private HashMap<String, String> additionalParameters = new HashMap<>();

    public MINTSessionStartBodyModel(String authMethod) {
        this.setAuthMethod(authMethod);
        this.byPIN = false;
        additionalParameters.put("deviceType", "Smartphone");
    }

    public void setByPIN(Boolean byPIN) {
        this.byPIN = byPIN;
    }

    public void setAdditionalParameters(HashMap<String, String> additionalParameters) {
        // Replaces the whole map. The "deviceType" entry put in by the constructor is lost unless
        // the new map has one too.
        this.additionalParameters = additionalParameters;
    }

    public String getAuthMethod() {
        return authMethod;
    }

    public void setAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }

}
