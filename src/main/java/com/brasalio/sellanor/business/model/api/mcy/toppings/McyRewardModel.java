/*
 * Holds one reward as two strings, the reward itself and its network reward, each set and read
 * directly with no checks.
 */
package com.brasalio.sellanor.business.model.api.mcy.toppings;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class McyRewardModel extends McyBaseModel {

    private String networkReward;
    private String reward;

    public String getNetworkReward() {
        return networkReward;
    }

    public void setNetworkReward(String networkReward) {
        this.networkReward = networkReward;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
