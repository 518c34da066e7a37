/*
 * Collects a user's account view: an auth level string, one online user, and separate lists of
 * mobile, fixednet and cable entries. The three lists start null, not empty. Each setter keeps the
 * caller's list reference, so readers must check for null and may see later changes made to that
 * list.
 */
package com.brasalio.sellanor.mvf.home.api_model.dsl;

import java.io.Serializable;
import java.util.List;

public class UserAccountVBO implements Serializable {
    private String authLevel;
    private OnlineUser onlineUser;
    private List<Mobile> mobile = null;
    private List<Fixednet> fixednet = null;
    private List<Cable> cable = null;

    public void setCable(List<Cable> cable) {
        this.cable = cable;
    }

    public List<Cable> getCable() {
        return cable;
    }

    public String getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(String authLevel) {
        this.authLevel = authLevel;
    }

    public OnlineUser getOnlineUser() {
        return onlineUser;
    }

    public void setOnlineUser(OnlineUser onlineUser) {
        this.onlineUser = onlineUser;
    }

    public List<Mobile> getMobile() {
        return mobile;
    }

    public void setMobile(List<Mobile> mobile) {
        this.mobile = mobile;
    }

    public List<Fixednet> getFixednet() {
        return fixednet;
    }

    public void setFixednet(List<Fixednet> fixednet) {
        this.fixednet = fixednet;
    }

}
