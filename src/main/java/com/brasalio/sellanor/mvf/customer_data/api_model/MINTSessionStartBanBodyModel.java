package com.brasalio.sellanor.mvf.customer_data.api_model;

import com.brasalio.sellanor.vf.login.api_model.MINTSessionStartBodyModel;

/**
 * Session start body of a customer-level login with the BAN and the customer password.
 */
public class MINTSessionStartBanBodyModel extends MINTSessionStartBodyModel {

    private String username;
    private String password;

    public MINTSessionStartBanBodyModel(String ban, String password) {
        super("BAN");
        this.username = ban;
        this.password = password;
    }
}
