/*
 * Serializable base-model subclass carrying one user account object, null until set.
 */
package com.brasalio.sellanor.mvf.home.api_model.dsl;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class DSLNilUserDataModel extends MvfBaseModel implements Serializable {

    /**
     * Non-transient, so serializing this model also needs the account type to be Serializable.
     */
    private UserAccountVBO userAccountVBO;

    public UserAccountVBO getUserAccountVBO() {
        return userAccountVBO;
    }

    public void setUserAccountVBO(UserAccountVBO userAccountVBO) {
        this.userAccountVBO = userAccountVBO;
    }
}
