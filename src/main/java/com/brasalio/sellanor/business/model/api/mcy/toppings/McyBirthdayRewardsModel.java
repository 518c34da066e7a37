/*
 * Holds birthday rewards: an expiration date kept as a string, a reward type, and a list of
 * McyRewardModel entries, plus a flag saying whether that list was specified.
 */
package com.brasalio.sellanor.business.model.api.mcy.toppings;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.List;

public class McyBirthdayRewardsModel extends McyBaseModel {

    private String expirationDate;
    /**
     * Not initialised, so getReward returns null until setReward is called.
     */
    private List<McyRewardModel> reward;
    /**
     * Stored separately from reward; setting the list does not set this flag, so both must be set
     * together.
     */
    private boolean rewardSpecified;
    private String rewardType;

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public List<McyRewardModel> getReward() {
        return reward;
    }

    public void setReward(List<McyRewardModel> reward) {
        this.reward = reward;
    }

    public boolean isRewardSpecified() {
        return rewardSpecified;
    }

    public void setRewardSpecified(boolean rewardSpecified) {
        this.rewardSpecified = rewardSpecified;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }
}
