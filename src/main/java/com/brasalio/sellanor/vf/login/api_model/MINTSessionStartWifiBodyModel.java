package com.brasalio.sellanor.vf.login.api_model;

/**
 * Session start body of a mobile login with MSISDN and password (any connection, Wi-Fi too).
 */
public class MINTSessionStartWifiBodyModel extends MINTSessionStartBodyModel {

    private String username;
    private String password;

    public MINTSessionStartWifiBodyModel(String authMethod, String username, String password) {
        super(authMethod);
        this.username = username;
        this.password = password;
    }
}
