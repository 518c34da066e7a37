/*
 * Holds anniversary rewards in the same four fields as the birthday and top-up reward models:
 * expiration date, reward list, specified flag and reward type.
 */
package com.brasalio.sellanor.business.model.api.mcy.toppings;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.List;

public class McyVodafoneAnniversaryRewardsModel extends McyBaseModel {

    private String expirationDate;
    private List<McyRewardModel> reward;
    private boolean rewardSpecified;
    private String rewardType;
}
