package com.brasalio.sellanor.vf.login.api_model;

/**
 * Session start body of a fixed-line (account level) login with the portal user name and password.
 */
public class MINTSessionStartDSLBodyModel extends MINTSessionStartBodyModel {

    private String username;
    private String password;

    public MINTSessionStartDSLBodyModel(String username, String password) {
        super("Portal");
        this.username = username;
        this.password = password;
    }
}
