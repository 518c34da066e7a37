/*
 * Adds account-level user data to the logged-user model. Subclasses such as DSLUserModel read
 * their values from it through getUserData.
 */
package com.brasalio.sellanor.vf.login.model;

import com.brasalio.sellanor.mvf.home.api_model.dsl.AccountLevelUserDataModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfAccountLevelUserModel extends VfLoggedUserModel {
    private AccountLevelUserDataModel userData;

    public VfAccountLevelUserModel(){

    }

    public AccountLevelUserDataModel getUserData() {
        return userData;
    }

    public void setUserData(AccountLevelUserDataModel userData) {
        this.userData = userData;
    }

    /**
     * Returns null if the data, the account, the online user or the ID is missing. An empty ID
     * also becomes null, so a non-null result is never empty.
     */
    public String getonlineUserID() {
        if (getUserData() != null &&
                getUserData().getUserAccountVBO() != null &&
                getUserData().getUserAccountVBO().getOnlineUser() != null &&
                !StringUtils.isNullEmpty(getUserData().getUserAccountVBO().getOnlineUser().getOnlineUserID()))
            return getUserData().getUserAccountVBO().getOnlineUser().getOnlineUserID();
        return null;
    }
}
