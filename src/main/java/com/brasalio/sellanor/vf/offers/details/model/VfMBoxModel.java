package com.brasalio.sellanor.vf.offers.details.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

@Entity
public class VfMBoxModel {

    @PrimaryKey(autoGenerate = true)
    public int _id=0;
    VfTargetCampaign targetCampaign;
    Long lastCheckedDate;
    public int offerId;
    public String offerSource;

    /**
     * Leaves offerId at 0 and every reference field null.
     */
    @Ignore
    public VfMBoxModel() {

    }

    /**
     * offerId stays 0 and offerSource null, so objects made here carry no offer source.
     */
    @Ignore
    public VfMBoxModel(VfTargetCampaign _vfTargetCampaign, Long _lastCheckedDate) {
        targetCampaign = _vfTargetCampaign;
        lastCheckedDate = _lastCheckedDate;
    }

    public VfMBoxModel(VfTargetCampaign _vfTargetCampaign, Long _lastCheckedDate, int offerId, String offerSource) {
        targetCampaign = _vfTargetCampaign;
        lastCheckedDate = _lastCheckedDate;
        this.offerSource = offerSource;
        this.offerId = offerId;
    }

    public VfTargetCampaign getTargetCampaign() {
        return targetCampaign;
    }

    public void setTargetCampaign(VfTargetCampaign _targetCampaign) {
        targetCampaign = _targetCampaign;
    }

    public Long getLastCheckedDate() {
        return lastCheckedDate;
    }

    public void setLastCheckedDate(Long _lastCheckedDate) {
        lastCheckedDate = _lastCheckedDate;
    }
}
