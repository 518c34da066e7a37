/*
 * Bundles email, birthday and preferred reward as three strings, all set once in the constructor.
 * There are no setters.
 */
package com.brasalio.sellanor.business.model.service.mcy.toppings;

public class McyToppingsChangeDataServiceModel {

    private String email;
    private String birthday;
    private String preferredReward;

    /**
     * Arguments are stored as given, with no null or format checks.
     */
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
