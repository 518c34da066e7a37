/*
 * Pairs a target campaign with a last-checked date value. Both are set by the constructor and can
 * be replaced through setters.
 */
package com.brasalio.sellanor.business.model.service.common.target;

public class VfMBoxModel {

    VfTargetCampaign targetCampaign;
    /**
     * This is a boxed Long, so it can be null. Unboxing a null value in a caller's arithmetic or
     * comparison would throw a NullPointerException.
     */
    Long lastCheckedDate;

    public VfMBoxModel(VfTargetCampaign targetCampaign, Long lastCheckedDate) {
        this.targetCampaign = targetCampaign;
        this.lastCheckedDate = lastCheckedDate;
    }

    public VfTargetCampaign getTargetCampaign() {
        return targetCampaign;
    }

    public void setTargetCampaign(VfTargetCampaign targetCampaign) {
        this.targetCampaign = targetCampaign;
    }

    public Long getLastCheckedDate() {
        return lastCheckedDate;
    }

    public void setLastCheckedDate(Long lastCheckedDate) {
        this.lastCheckedDate = lastCheckedDate;
    }
}
