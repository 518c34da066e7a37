package com.brasalio.sellanor.business.model.api.mvf.sms;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

/**
 * Server answer of the SMS login: the session token and whether the number is a prepaid one.
 */
public class MvfSMSModel extends MvfBaseModel {

    private String token;
    private boolean prepaid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isPrepaid() {
        return prepaid;
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
    }
}
