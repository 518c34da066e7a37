/*
 * Wraps a list of activity models with a boolean recorded beside it. Both are plain properties
 * with no checks, and nothing ties the flag to the list.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.ArrayList;
import java.util.List;

public class McyActivitiesModel extends McyBaseModel {
    /**
     * Starts as an empty list, so a new instance returns a non-null list until the setter replaces
     * it, possibly with null.
     */
    private List<McyActivityModel> activity = new ArrayList<>();
    private boolean activitySpecified;

    public List<McyActivityModel> getMcyActivityModel() {
        // Returns the stored list itself, so items a caller adds or removes change this model.
        return this.activity;
    }

    public void setMcyActivityModel(List<McyActivityModel> value) {
        this.activity = value;
    }

    public boolean getActivitySpecified() {
        return this.activitySpecified;
    }

    public void setActivitySpecified(boolean value) {
        this.activitySpecified = value;
    }
}
