package com.brasalio.sellanor.mvf.home.api_model.dsl;

import java.io.Serializable;

/**
 * The signed-in online account of a user-data answer (userAccountVBO.onlineUser).
 */
public class OnlineUser implements Serializable {
    private String onlineUserID;
    private String firstName;
    private String lastName;
    private String userName;

    public String getOnlineUserID() {
        return onlineUserID;
    }

    public void setOnlineUserID(String onlineUserID) {
        this.onlineUserID = onlineUserID;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserName() {
        return userName;
    }
}
