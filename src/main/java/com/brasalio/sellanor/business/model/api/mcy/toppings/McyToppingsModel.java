/*
 * Holds reward program data: contact email, birthdays, registration and opt-in state, preferred
 * reward, program state, and nested birthday, top-up and anniversary reward models plus the
 * possible reward network types. Every value field except optedIn has a boolean partner ending in
 * Specified that tells whether the value was provided. Setting a value never touches its flag, so
 * code filling the model must set both, and readers should check the flag before relying on the
 * value. Booleans and the int default to false and 0 when unset, and without the flag these can't
 * be told apart from real values.
 */
package com.brasalio.sellanor.business.model.api.mcy.toppings;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class McyToppingsModel extends McyBaseModel {

    /**
     * Named EMail with a capital E, matching its accessors getEMail and setEMail and its flag
     * EMailSpecified.
     */
    private String EMail;
    private boolean EMailSpecified;
    /**
     * Dates such as this one and nextStageDate are kept as plain strings; no parsing or format
     * check happens in this class.
     */
    private String birthDay;
    private boolean birthDaySpecified;
    private McyBirthdayRewardsModel birthdayRewards;
    private boolean birthdayRewardsSpecified;
    private String nextStageDate;
    private boolean nextStageDateSpecified;
    /**
     * Unlike the other values, this one has no Specified flag, so false means either not opted in
     * or not provided.
     */
    private boolean optedIn;
    /**
     * Typed as Object, so any value can be stored and a caller must cast when reading it.
     */
    private Object password;
    private boolean passwordSpecified;
    /**
     * An int that defaults to 0 when never set; preferredRewardSpecified is the only way to tell
     * that from a real 0.
     */
    private int preferredReward;
    private boolean preferredRewardSpecified;
    /**
     * Also typed as Object, with no fixed structure in this class.
     */
    private Object redeemedRewardsHistory;
    private boolean redeemedRewardsHistorySpecified;
    private boolean registered;
    private boolean registeredSpecified;
    /**
     * Nested models may be null until set; their Specified flags are separate and are not derived
     * from whether the reference is null.
     */
    private McyRewardNetworkTypesPossibleValuesModel rewardNetworkTypesPossibleValues;
    private boolean rewardNetworkTypesPossibleValuesSpecified;
    private String toppingsState;
    private boolean toppingsStateSpecified;
    /**
     * The top-up and anniversary reward models share the shape of the birthday rewards model:
     * expiration date, reward list, specified flag and reward type.
     */
    private McyTopupRewardsModel topupRewards;
    private boolean topupRewardsSpecified;
    private McyVodafoneAnniversaryRewardsModel vodafoneAnniversaryRewards;
    private boolean vodafoneAnniversaryRewardsSpecified;
    private String vodafoneBirthday;
    private boolean vodafoneBirthdaySpecified;

    public String getEMail() {
        return EMail;
    }

    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    public boolean getEMailSpecified() {
        return EMailSpecified;
    }

    public void setEMailSpecified(boolean EMailSpecified) {
        this.EMailSpecified = EMailSpecified;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public boolean getBirthDaySpecified() {
        return birthDaySpecified;
    }

    public void setBirthDaySpecified(boolean birthDaySpecified) {
        this.birthDaySpecified = birthDaySpecified;
    }

    public McyBirthdayRewardsModel getBirthdayRewards() {
        return birthdayRewards;
    }

    public void setBirthdayRewards(McyBirthdayRewardsModel birthdayRewards) {
        this.birthdayRewards = birthdayRewards;
    }

    public boolean getBirthdayRewardsSpecified() {
        return birthdayRewardsSpecified;
    }

    public void setBirthdayRewardsSpecified(boolean birthdayRewardsSpecified) {
        this.birthdayRewardsSpecified = birthdayRewardsSpecified;
    }

    public String getNextStageDate() {
        return nextStageDate;
    }

    public void setNextStageDate(String nextStageDate) {
        this.nextStageDate = nextStageDate;
    }

    public boolean getNextStageDateSpecified() {
        return nextStageDateSpecified;
    }

    public void setNextStageDateSpecified(boolean nextStageDateSpecified) {
        this.nextStageDateSpecified = nextStageDateSpecified;
    }

    /**
     * Returns false both when opted out and when never set, since no flag tracks this field.
     */
    public boolean getOptedIn() {
        return optedIn;
    }

    public void setOptedIn(boolean optedIn) {
        this.optedIn = optedIn;
    }

    /**
     * Returns whatever object was stored, with no copy or conversion.
     */
    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public boolean getPasswordSpecified() {
        return passwordSpecified;
    }

    public void setPasswordSpecified(boolean passwordSpecified) {
        this.passwordSpecified = passwordSpecified;
    }

    /**
     * Returns 0 when nothing was set; check getPreferredRewardSpecified to tell an unset value
     * from a real 0.
     */
    public int getPreferredReward() {
        return preferredReward;
    }

    public void setPreferredReward(int preferredReward) {
        this.preferredReward = preferredReward;
    }

    public boolean getPreferredRewardSpecified() {
        return preferredRewardSpecified;
    }

    public void setPreferredRewardSpecified(boolean preferredRewardSpecified) {
        this.preferredRewardSpecified = preferredRewardSpecified;
    }

    public Object getRedeemedRewardsHistory() {
        return redeemedRewardsHistory;
    }

    public void setRedeemedRewardsHistory(Object redeemedRewardsHistory) {
        this.redeemedRewardsHistory = redeemedRewardsHistory;
    }

    public boolean getRedeemedRewardsHistorySpecified() {
        return redeemedRewardsHistorySpecified;
    }

    public void setRedeemedRewardsHistorySpecified(boolean redeemedRewardsHistorySpecified) {
        this.redeemedRewardsHistorySpecified = redeemedRewardsHistorySpecified;
    }

    /**
     * Reads only the value; getRegisteredSpecified says whether it was ever provided.
     */
    public boolean getRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public boolean getRegisteredSpecified() {
        return registeredSpecified;
    }

    public void setRegisteredSpecified(boolean registeredSpecified) {
        this.registeredSpecified = registeredSpecified;
    }

    /**
     * Returns the nested model itself, so changes made to its list show up here.
     */
    public McyRewardNetworkTypesPossibleValuesModel getRewardNetworkTypesPossibleValues() {
        return rewardNetworkTypesPossibleValues;
    }

    public void setRewardNetworkTypesPossibleValues(McyRewardNetworkTypesPossibleValuesModel rewardNetworkTypesPossibleValues) {
        this.rewardNetworkTypesPossibleValues = rewardNetworkTypesPossibleValues;
    }

    public boolean getRewardNetworkTypesPossibleValuesSpecified() {
        return rewardNetworkTypesPossibleValuesSpecified;
    }

    public void setRewardNetworkTypesPossibleValuesSpecified(boolean rewardNetworkTypesPossibleValuesSpecified) {
        this.rewardNetworkTypesPossibleValuesSpecified = rewardNetworkTypesPossibleValuesSpecified;
    }

    /**
     * The state is a free-form string; no set of allowed values is enforced here.
     */
    public String getToppingsState() {
        return toppingsState;
    }

    public void setToppingsState(String toppingsState) {
        this.toppingsState = toppingsState;
    }

    public boolean getToppingsStateSpecified() {
        return toppingsStateSpecified;
    }

    public void setToppingsStateSpecified(boolean toppingsStateSpecified) {
        this.toppingsStateSpecified = toppingsStateSpecified;
    }

    public McyTopupRewardsModel getTopupRewards() {
        return topupRewards;
    }

    public void setTopupRewards(McyTopupRewardsModel topupRewards) {
        this.topupRewards = topupRewards;
    }

    public boolean getTopupRewardsSpecified() {
        return topupRewardsSpecified;
    }

    public void setTopupRewardsSpecified(boolean topupRewardsSpecified) {
        this.topupRewardsSpecified = topupRewardsSpecified;
    }

    public McyVodafoneAnniversaryRewardsModel getVodafoneAnniversaryRewards() {
        return vodafoneAnniversaryRewards;
    }

    public void setVodafoneAnniversaryRewards(McyVodafoneAnniversaryRewardsModel vodafoneAnniversaryRewards) {
        this.vodafoneAnniversaryRewards = vodafoneAnniversaryRewards;
    }

    public boolean getVodafoneAnniversaryRewardsSpecified() {
        return vodafoneAnniversaryRewardsSpecified;
    }

    public void setVodafoneAnniversaryRewardsSpecified(boolean vodafoneAnniversaryRewardsSpecified) {
        this.vodafoneAnniversaryRewardsSpecified = vodafoneAnniversaryRewardsSpecified;
    }

    public String getVodafoneBirthday() {
        return vodafoneBirthday;
    }

    public void setVodafoneBirthday(String vodafoneBirthday) {
        this.vodafoneBirthday = vodafoneBirthday;
    }

    public boolean getVodafoneBirthdaySpecified() {
        return vodafoneBirthdaySpecified;
    }

    /**
     * Last of the value-and-flag pairs; like the rest, it is set on its own and is not kept in
     * step with the birthday string.
     */
    public void setVodafoneBirthdaySpecified(boolean vodafoneBirthdaySpecified) {
        this.vodafoneBirthdaySpecified = vodafoneBirthdaySpecified;
    }
}
