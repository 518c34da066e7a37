/*
 * Reads a DSL user's login name, account number and display name out of the account-level data
 * held by its parent class. Each getter walks the nested getters one link at a time and returns
 * null as soon as any link is null or the final text is empty, so callers get either a non-empty
 * string or null.
 */
package com.brasalio.sellanor.vf.login.model;

import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class DSLUserModel extends VfAccountLevelUserModel {

    public DSLUserModel() {
    }

    /**
     * An empty user name gives null, the same as a missing one.
     */
    public String getUserName() {
        if (getUserData() != null &&
                getUserData().getUserAccountVBO() != null &&
                getUserData().getUserAccountVBO().getOnlineUser() != null &&
                !StringUtils.isNullEmpty(getUserData().getUserAccountVBO().getOnlineUser().getUserName())){
            return getUserData().getUserAccountVBO().getOnlineUser().getUserName();
        }
        return null;
    }

    /**
     * Returns the number only when the fixednet list has exactly one entry. With zero entries, or
     * with two or more, it returns null rather than choosing one.
     */
    public String getAcn() {
        if (getUserData() != null &&
                getUserData().getUserAccountVBO() != null &&
                getUserData().getUserAccountVBO().getFixednet() != null &&
                getUserData().getUserAccountVBO().getFixednet().size() == 1 &&
                !StringUtils.isNullEmpty(getUserData().getUserAccountVBO().getFixednet().get(0).getAcn()))
            return getUserData().getUserAccountVBO().getFixednet().get(0).getAcn();
        return null;
    }

    /**
     * Replaces the parent's name, built from givenName and surName, with the online user's first
     * and last name. The parent's name fields are not used here.
     */
    @Override
    public String getName(){
        if (getUserData() != null &&
                getUserData().getUserAccountVBO() != null &&
                getUserData().getUserAccountVBO().getOnlineUser() != null &&
                !StringUtils.isNullEmpty(getUserData().getUserAccountVBO().getOnlineUser().getFirstName())){
            // A last name is optional but a first name is required. First "Max" with last "Weber"
            // gives "Max Weber", first "Max" with an empty last name gives "Max", and an empty
            // first name gives null even when a last name exists.
            if(!StringUtils.isNullEmpty(getUserData().getUserAccountVBO().getOnlineUser().getLastName()))
                return getUserData().getUserAccountVBO().getOnlineUser().getFirstName() + " "+
                        getUserData().getUserAccountVBO().getOnlineUser().getLastName();
            else
                return getUserData().getUserAccountVBO().getOnlineUser().getFirstName();
        }
        return null;
    }
}
