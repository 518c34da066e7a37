/*
 * Pairs a UserAccountVBO with a flag saying whether the user is onboarded. The account object
 * stays null until set, and the flag starts false, so a fresh instance reports the user as not
 * onboarded.
 */
package com.brasalio.sellanor.mvf.home.api_model.dsl;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class AccountLevelUserDataModel extends MvfBaseModel implements Serializable {
    private UserAccountVBO userAccountVBO;
    private boolean isUserOnBoarded = false;

    public UserAccountVBO getUserAccountVBO() {
        return userAccountVBO;
    }

    public void setUserAccountVBO(UserAccountVBO userAccountVBO) {
        this.userAccountVBO = userAccountVBO;
    }

    public boolean isUserOnBoarded() {
        return isUserOnBoarded;
    }

    public void setUserOnBoarded(boolean userOnBoarded) {
        isUserOnBoarded = userOnBoarded;
    }
}
