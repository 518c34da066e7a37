/*
 * Describes one category: an ID object, a display string and the activities it holds.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class McyCategoryModel extends McyBaseModel {
    private McyActivitiesModel activities;
    private String displayString;
    /**
     * The accessors are getID and setID. The activities field is reached through
     * getMcyActivitiesModel and setMcyActivitiesModel, so code that binds properties by accessor
     * name sees those names rather than the field names.
     */
    private McyIDModel ID;

    public McyIDModel getID() {
        return this.ID;
    }

    public void setID(McyIDModel value) {
        this.ID = value;
    }

    public McyActivitiesModel getMcyActivitiesModel() {
        return this.activities;
    }

    public void setMcyActivitiesModel(McyActivitiesModel value) {
        this.activities = value;
    }

    public String getDisplayString() {
        return this.displayString;
    }

    public void setDisplayString(String value) {
        this.displayString = value;
    }
}
