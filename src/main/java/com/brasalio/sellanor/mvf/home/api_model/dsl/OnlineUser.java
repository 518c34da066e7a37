package com.brasalio.sellanor.mvf.home.api_model.dsl;

/**
 * The signed-in online account of a user-data answer (userAccountVBO.onlineUser).
 */
public class OnlineUser {
    private String onlineUserID;
    private String firstName;
    private String lastName;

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
}
