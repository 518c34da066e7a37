/*
 * Holds the user data read back after a session starts: user id, phone number, auth level, account
 * type and user name. User id and auth level have getters but no setters, so nothing in this class
 * assigns them and they stay null unless set from outside its methods.
 */
package com.brasalio.sellanor.vf.login.api_model;

import com.brasalio.sellanor.business.service.common.logged_user.VfAccountType;

/**
 * Main class which contains user data after login
 */
public class MINTSessionStartModel {
    private Integer userId;
    private String msisdn;
    private String authLevel;
    /**
     * Defaults to MOBILE, so a session whose data never sets a type reports a mobile account.
     */
    private VfAccountType vfAccountType = VfAccountType.MOBILE;
    private String userName;

    public Integer getUserId() {
        return userId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getAuthLevel() {
        return authLevel;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setVfAccountType(VfAccountType vfAccountType) {
        this.vfAccountType = vfAccountType;
    }

    public VfAccountType getVfAccountType() {
        return vfAccountType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
