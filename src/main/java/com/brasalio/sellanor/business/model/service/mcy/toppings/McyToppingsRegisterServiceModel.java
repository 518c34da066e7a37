/*
 * Bundles email, password, birthday and preferred reward for registration. All four are set once
 * in the constructor, with getters and no setters.
 */
package com.brasalio.sellanor.business.model.service.mcy.toppings;

public class McyToppingsRegisterServiceModel {

    private String email;
    private String password;
    private String birthday;
    private int preferredReward;

    /**
     * preferredReward arrives as an Integer and is unboxed into the int field, so a null argument
     * throws a NullPointerException here.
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
