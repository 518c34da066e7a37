package com.brasalio.sellanor.vf.bew.api_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Account details of a customer party in the BEW terms body: account id, market code and the
 * "void" value sent for mobile users.
 */
public class Details implements Serializable {

    private String accountId;
    private String marketCode;

    @SerializedName("void")
    private String voidValue;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setVoidValue(String voidValue) {
        this.voidValue = voidValue;
    }
}
