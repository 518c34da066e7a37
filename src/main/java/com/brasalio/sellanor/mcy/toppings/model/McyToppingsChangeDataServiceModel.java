/*
 * Carries the email, birthday and preferred reward passed to the change-data service; all three
 * are strings, stored unchecked and without setters, so they stay as constructed.
 */
package com.brasalio.sellanor.mcy.toppings.model;

public class McyToppingsChangeDataServiceModel {

    private String email;
    private String birthday;
    private String preferredReward;

    public McyToppingsChangeDataServiceModel(String email, String birthday, String preferredReward) {
        this.email = email;
        this.birthday = birthday;
        this.preferredReward = preferredReward;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPreferredReward() {
        return preferredReward;
    }
}
