/*
 * Carries one string naming the activity ID type, stored and returned unchanged, with no checks.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class McyActivityIdModel extends McyBaseModel {
    private String activityIdType;

    public String getActivityIdType() {
        return this.activityIdType;
    }

    public void setActivityIdType(String value) {
        this.activityIdType = value;
    }
}
