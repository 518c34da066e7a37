/*
 * Carries the email, password, birthday and preferred reward passed to the register service, with
 * no setters.
 */
package com.brasalio.sellanor.mcy.toppings.model;

public class McyToppingsRegisterServiceModel {

    private String email;
    private String password;
    private String birthday;
    private int preferredReward;

    /**
     * preferredReward arrives as an Integer and is unboxed into the int field, so passing null
     * throws NullPointerException here.
     */
    public McyToppingsRegisterServiceModel(String email, String password, String birthday, Integer preferredReward) {
        this.email = email;
        this.password = password;
        this.birthday = birthday;
        this.preferredReward = preferredReward;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getPreferredReward() {
        return preferredReward;
    }
}
