/*
 * Describes one activity: an ID object, a type, long and short descriptions, a title, an opt-in
 * code with its flag, and a subscriber state. The getters for type, both descriptions and title
 * return "" whenever StringUtils.isEmpty reports the stored value empty. The remaining getters
 * hand back exactly what was stored. Setters never normalise, so the stored field keeps its raw
 * value and the swap to "" happens only on read.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyActivityModel extends McyBaseModel {
    private McyActivityIdModel activityId;
    private String activityType;
    private String longDesc;
    private String optInCode;
    /**
     * A boxed Boolean, unlike the primitive flags in sibling models, so it stays null until set;
     * unboxing an unset value into a boolean throws NullPointerException.
     */
    private Boolean optInCodeSpecified;
    private String shortDesc;
    private McySubscriberStateModel subscriberState;
    private String title;

    public McyActivityIdModel getActivityId() {
        return this.activityId;
    }

    public void setActivityId(McyActivityIdModel value) {
        this.activityId = value;
    }

    public String getActivityType() {
        // If the stored type is one the helper treats as empty, this returns ""; a value such as
        // "DATA" comes back unchanged.
        if (StringUtils.isEmpty(this.activityType)) {
            return "";
        }
        return this.activityType;
    }

    public void setActivityType(String value) {
        this.activityType = value;
    }

    public String getLongDesc() {
        if (StringUtils.isEmpty(this.longDesc)) {
            return "";
        }
        return this.longDesc;
    }

    public void setLongDesc(String value) {
        this.longDesc = value;
    }

    public String getOptInCode() {
        return this.optInCode;
    }

    public void setOptInCode(String value) {
        this.optInCode = value;
    }

    public Boolean getOptInCodeSpecified() {
        return this.optInCodeSpecified;
    }

    public void setOptInCodeSpecified(Boolean value) {
        this.optInCodeSpecified = value;
    }

    public String getShortDesc() {
        if (StringUtils.isEmpty(this.shortDesc)) {
            return "";
        }
        return this.shortDesc;
    }

    public void setShortDesc(String value) {
        this.shortDesc = value;
    }

    public McySubscriberStateModel getSubscriberState() {
        // Not defaulted like the text getters, so an activity built without a state returns null
        // here.
        return this.subscriberState;
    }

    public void setSubscriberState(McySubscriberStateModel value) {
        this.subscriberState = value;
    }

    public String getTitle() {
        // Same empty-to-"" rule as the other text getters: an unset title reads as "", never as
        // the raw stored value.
        if (StringUtils.isEmpty(this.title)) {
            return "";
        }
        return this.title;
    }

    public void setTitle(String value) {
        this.title = value;
    }
}
