/*
 * Holds the result of the opt-in check: whether the user is opted in, the state and dates of their
 * toppings account, their contact details and three reward groups. Each reward group is paired
 * with a boolean flag that is set separately and is not derived from whether the group is null.
 * The error presenter reads only isOptedIn to choose between the intro and main screens, while the
 * main and register presenters hand the whole object to their views. Only the top-up rewards, the
 * top-up flag and the preferred reward can be changed after construction.
 */
package com.brasalio.sellanor.mcy.toppings.model;

import com.brasalio.sellanor.business.model.api.mcy.toppings.McyBirthdayRewardsModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyRewardNetworkTypesPossibleValuesModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyTopupRewardsModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyVodafoneAnniversaryRewardsModel;

import java.io.Serializable;

/**
 * Toppings check opt in service model.
 */
public class McyToppingsCheckOptInServiceModel implements Serializable {

    private boolean isOptedIn;
    /**
     * Because the class is Serializable, this field and the three reward objects must also be
     * serializable when non-null, or writing an instance fails with NotSerializableException.
     */
    private McyRewardNetworkTypesPossibleValuesModel rewardNetworkTypesPossibleValues;
    private String toppingsState;
    private String vodafoneBirthday;
    private String nextStageDate;
    private String email;
    private String birthDay;
    /**
     * Preferred reward is an int here, whereas the change-data model carries it as a string, so a
     * value moving between the two needs converting.
     */
    private int preferredReward;
    private McyTopupRewardsModel topupRewards;
    private boolean topupRewardsSpecified;
    private McyVodafoneAnniversaryRewardsModel vodafoneAnniversaryRewards;
    private boolean vodafoneAnniversaryRewardsSpecified;
    private McyBirthdayRewardsModel birthdayRewards;
    private boolean birthdayRewardsSpecified;

    /**
     * Stores all fourteen values as given with no checks; null reward objects and flags that
     * disagree with them are kept as they are.
     */
    public McyToppingsCheckOptInServiceModel(boolean isOptedIn, McyRewardNetworkTypesPossibleValuesModel rewardNetworkTypesPossibleValues, String toppingsState,
                                             String vodafoneBirthday, String nextStageDate, String email, String birthDay, int preferredReward,
                                             McyTopupRewardsModel topupRewards, boolean topupRewardsSpecified, McyVodafoneAnniversaryRewardsModel vodafoneAnniversaryRewards,
                                             boolean vodafoneAnniversaryRewardsSpecified, McyBirthdayRewardsModel birthdayRewards, boolean birthdayRewardsSpecified) {

        this.isOptedIn = isOptedIn;
        this.rewardNetworkTypesPossibleValues = rewardNetworkTypesPossibleValues;
        this.toppingsState = toppingsState;
        this.vodafoneBirthday = vodafoneBirthday;
        this.nextStageDate = nextStageDate;
        this.email = email;
        this.birthDay = birthDay;
        this.preferredReward = preferredReward;
        this.topupRewards = topupRewards;
        this.topupRewardsSpecified = topupRewardsSpecified;
        this.vodafoneAnniversaryRewards = vodafoneAnniversaryRewards;
        this.vodafoneAnniversaryRewardsSpecified = vodafoneAnniversaryRewardsSpecified;
        this.birthdayRewards = birthdayRewards;
        this.birthdayRewardsSpecified = birthdayRewardsSpecified;
    }

    public boolean isOptedIn() {
        return isOptedIn;
    }

    public McyRewardNetworkTypesPossibleValuesModel getRewardNetworkTypesPossibleValues() {
        return rewardNetworkTypesPossibleValues;
    }

    public String getToppingsState() {
        return toppingsState;
    }

    public String getVodafoneBirthday() {
        return vodafoneBirthday;
    }

    public String getNextStageDate() {
        return nextStageDate;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public McyTopupRewardsModel getTopupRewards() {
        return topupRewards;
    }

    public void setTopupRewards(McyTopupRewardsModel topupRewards) {
        this.topupRewards = topupRewards;
    }

    public boolean isTopupRewardsSpecified() {
        return topupRewardsSpecified;
    }

    public McyVodafoneAnniversaryRewardsModel getVodafoneAnniversaryRewards() {
        return vodafoneAnniversaryRewards;
    }

    public boolean isVodafoneAnniversaryRewardsSpecified() {
        return vodafoneAnniversaryRewardsSpecified;
    }

    public McyBirthdayRewardsModel getBirthdayRewards() {
        return birthdayRewards;
    }

    public boolean isBirthdayRewardsSpecified() {
        return birthdayRewardsSpecified;
    }

    /**
     * Updates the top-up flag only; setTopupRewards does not touch it, so keep the two in step
     * when replacing the rewards.
     */
    public void setIsTopupRewardsSpecified(boolean topupRewardsSpecified) {
        this.topupRewardsSpecified = topupRewardsSpecified;
    }

    public int getPreferredReward() {
        return preferredReward;
    }

    public void setPreferredReward(int preferredReward) {
        this.preferredReward = preferredReward;
    }
}
