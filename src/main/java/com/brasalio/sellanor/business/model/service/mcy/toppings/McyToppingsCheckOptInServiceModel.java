/*
 * Holds the result of an opt-in check: the opt-in flag, the reward network values, state and date
 * strings, contact details, the preferred reward, and three reward objects, each paired with a
 * Specified flag. Every value comes in through the fourteen-argument constructor. Afterwards only
 * preferredReward, topupRewards and topupRewardsSpecified can change. Because the class is
 * Serializable, the nested reward models are serialized along with it.
 */
package com.brasalio.sellanor.business.model.service.mcy.toppings;

import com.brasalio.sellanor.business.model.api.mcy.toppings.McyBirthdayRewardsModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyRewardNetworkTypesPossibleValuesModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyTopupRewardsModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyVodafoneAnniversaryRewardsModel;

import java.io.Serializable;

public class McyToppingsCheckOptInServiceModel implements Serializable {

    /**
     * The field shares its name with the accessor isOptedIn(), which returns it.
     */
    private boolean isOptedIn;
    private McyRewardNetworkTypesPossibleValuesModel rewardNetworkTypesPossibleValues;
    private String toppingsState;
    private String vodafoneBirthday;
    private String nextStageDate;
    private String email;
    private String birthDay;
    /**
     * This is an int here, while the change-data model carries preferred reward as a String, so
     * callers convert between the two.
     */
    private int preferredReward;

    private McyTopupRewardsModel topupRewards;
    /**
     * Each Specified flag is stored apart from its reward object. Nothing here ties them together,
     * so a flag can be true while its object is null, or false while its object is set.
     */
    private boolean topupRewardsSpecified;
    private McyVodafoneAnniversaryRewardsModel vodafoneAnniversaryRewards;
    private boolean vodafoneAnniversaryRewardsSpecified;
    private McyBirthdayRewardsModel birthdayRewards;
    private boolean birthdayRewardsSpecified;

    /**
     * Positions three to seven are five adjacent String parameters, so swapping two of them still
     * compiles and silently misassigns the values. At the end, each reward object is followed by
     * its own flag.
     */
    public McyToppingsCheckOptInServiceModel(boolean isOptedIn, McyRewardNetworkTypesPossibleValuesModel rewardNetworkTypesPossibleValues, String toppingsState, String vodafoneBirthday, String nextStageDate, String email, String birthDay, int preferredReward, McyTopupRewardsModel topupRewards, boolean topupRewardsSpecified, McyVodafoneAnniversaryRewardsModel vodafoneAnniversaryRewards, boolean vodafoneAnniversaryRewardsSpecified, McyBirthdayRewardsModel birthdayRewards, boolean birthdayRewardsSpecified) {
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

    /**
     * This replaces only the reward object. topupRewardsSpecified is left unchanged and has its
     * own setter, setIsTopupRewardsSpecified.
     */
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
     * This is the only Specified flag with a setter. The anniversary and birthday flags are fixed
     * at construction.
     */
    public void setIsTopupRewardsSpecified(boolean topupRewardsSpecified) {
        this.topupRewardsSpecified = topupRewardsSpecified;
    }

    public int getPreferredReward() {
        return preferredReward;
    }

    /**
     * Apart from the topup pair, this is the only value that can change after construction.
     */
    public void setPreferredReward(int preferredReward) {
        this.preferredReward = preferredReward;
    }
}
