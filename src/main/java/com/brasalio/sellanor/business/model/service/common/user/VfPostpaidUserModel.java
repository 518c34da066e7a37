/*
 * Extends the logged user with postpaid data: billing dates, roaming, fingerprint and tutorial
 * flags, a tariff whose presence marks YOLO users, and the owner and member state of a red plus
 * group. The individual and business subclasses are saved and loaded through the base class's Gson
 * code, so each field here is stored under its own name. Most members are plain accessors.
 * updateMember is the one method that changes a list in place.
 */
package com.brasalio.sellanor.business.model.service.common.user;

import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloTariff;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.MvfRedMemberModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class VfPostpaidUserModel extends VfLoggedUserModel {

    protected String customerPassword;
    /**
     * Stored by constant name in the saved JSON, as is RedPlusUserType, so renaming a constant
     * leaves earlier saved users with a null value for that field.
     */
    public enum RedPlusBannerType {ZeroUsageNotice,NormalUsage,MemberUsage256,NoOwner}
    protected boolean eligibleOnlineBill;
    protected boolean fingerPrintAssociated;
    /**
     * Starts at 0; the setter accepts any int, so counting up and any limit are left to callers.
     */
    protected int fingerPrintTutorialCounter = 0;
    protected String billDate;
    protected String lastRoamingTime;
    protected String lastRoamingCountry;
    protected boolean enableYoungPeopleTariff;
    protected boolean customerPasswordNeeded;
    protected double highspeedTotal;
    /**
     * redPlusUser starts false and redPlusUserType starts null. Each setter changes only its own
     * field, so redPlusUser can be true while the type is still null.
     */
    protected boolean redPlusUser = false;
    protected RedPlusUserType redPlusUserType;

    /**
     * Total, used and remaining are set separately; nothing here keeps remaining equal to total
     * minus used.
     */
    protected float redOwnerTotal;
    protected float redOwnerUsed;
    protected float redOwnerRemaining;

    protected ArrayList<MvfRedMemberModel> redMembers;
    protected RedPlusBannerType redPlusBannerType;

    /**
     * Starts empty rather than null, so getRedOwnerFormattedMsisdn reaches cleanMsisdn unless the
     * value has been set to null.
     */
    protected String redOwnerMsisdn = "";
    protected String redOwnerExpitationDateString = null;
    /**
     * Defaults to true, so new users and saved JSON that lacks the key start with it on.
     */
    protected boolean redPlusTasksSwitch = true;

    protected boolean yoloTutorialShown;

    /**
     * isYoloUser depends only on whether this is null.
     */
    protected MvfYoloTariff yoloTariff;

    //next bills start date
    protected String nextBillStartDate;
    protected boolean eligibleToNewContractVvlOffer;
    //if the loggedIn user has a registered personal advisor for example
    protected boolean hasPersonalAgent;

    public boolean isYoloTutorialShown() {
        return yoloTutorialShown;
    }

    public void setYoloTutorialShown(boolean yoloTutorialShown) {
        this.yoloTutorialShown = yoloTutorialShown;
    }

    public boolean isRedPlusTasksSwitch() {
        return redPlusTasksSwitch;
    }

    public void setRedPlusTasksSwitch(boolean redPlusTasksSwitch) {
        this.redPlusTasksSwitch = redPlusTasksSwitch;
    }

    public enum RedPlusUserType {Member,Owner}

    public boolean isEligibleOnlineBill() {
        return eligibleOnlineBill;
    }

    public void setEligibleOnlineBill(boolean eligibleOnlineBill) {
        this.eligibleOnlineBill = eligibleOnlineBill;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getLastRoamingTime() {
        return lastRoamingTime;
    }

    public void setLastRoamingTime(String lastRoamingTime) {
        this.lastRoamingTime = lastRoamingTime;
    }

    public String getLastRoamingCountry() {
        return lastRoamingCountry;
    }

    public void setLastRoamingCountry(String lastRoamingCountry) {
        this.lastRoamingCountry = lastRoamingCountry;
    }

    public boolean isEnableYoungPeopleTariff() {
        return enableYoungPeopleTariff;
    }

    public void setEnableYoungPeopleTariff(boolean enableYoungPeopleTariff) {
        this.enableYoungPeopleTariff = enableYoungPeopleTariff;
    }

    public String getCustomerPassword() {
        return customerPassword;
    }

    public void setCustomerPassword(String customerPassword) {
        this.customerPassword = customerPassword;
    }

    public boolean isFingerPrintAssociated() {
        return fingerPrintAssociated;
    }

    public void setFingerPrintAssociated(boolean fingerPrintAssociated) {
        this.fingerPrintAssociated = fingerPrintAssociated;
    }

    public int getFingerPrintTutorialCounter() {
        return fingerPrintTutorialCounter;
    }

    public void setFingerPrintTutorialCounter(int fingerPrintTutorialCounter) {
        this.fingerPrintTutorialCounter = fingerPrintTutorialCounter;
    }

    public boolean isCustomerPasswordNeeded() {
        return customerPasswordNeeded;
    }

    public void setCustomerPasswordNeeded(boolean customerPasswordNeeded) {
        this.customerPasswordNeeded = customerPasswordNeeded;
    }

    public double getHighspeedTotal() {
        return highspeedTotal;
    }

    public void setHighspeedTotal(double highspeedTotal) {
        this.highspeedTotal = highspeedTotal;
    }

    public boolean isRedPlusUser() {
        return redPlusUser;
    }

    public void setRedPlusUser(boolean redPlusUser) {
        this.redPlusUser = redPlusUser;
    }

    public RedPlusUserType getRedPlusUserType() {
        return redPlusUserType;
    }

    public void setRedPlusUserType(RedPlusUserType redPlusUserType) {
        this.redPlusUserType = redPlusUserType;
    }

    public float getRedOwnerTotal() {
        return redOwnerTotal;
    }

    public void setRedOwnerTotal(float redOwnerTotal) {
        this.redOwnerTotal = redOwnerTotal;
    }

    public float getRedOwnerUsed() {
        return redOwnerUsed;
    }

    public void setRedOwnerUsed(float redOwnerUsed) {
        this.redOwnerUsed = redOwnerUsed;
    }

    public float getRedOwnerRemaining() {
        return redOwnerRemaining;
    }

    public void setRedOwnerRemaining(float redOwnerRemaining) {
        this.redOwnerRemaining = redOwnerRemaining;
    }

    /**
     * Returns the list itself, so updateMember and any caller that edits it work on the list this
     * user holds.
     */
    public ArrayList<MvfRedMemberModel> getRedMembers() {
        return redMembers;
    }

    public void setRedMembers(ArrayList<MvfRedMemberModel> redMembers) {
        this.redMembers = redMembers;
    }

    public RedPlusBannerType getRedPlusBannerType() {
        return redPlusBannerType;
    }

    public void setRedPlusBannerType(RedPlusBannerType redPlusBannerType) {
        this.redPlusBannerType = redPlusBannerType;
    }

    /**
     * Replaces the first stored member whose msisdn equals memberModel's. With members 111 and 222
     * and an update for 222, index 1 is swapped and the loop stops. A null model or msisdn, a null
     * or empty list, or no match leaves the list unchanged, and a new member is never added. Each
     * stored member needs a non-null msisdn because equals is called on it.
     */
    public void updateMember(MvfRedMemberModel memberModel) {
        if (memberModel == null || memberModel.getMsisdn() == null) {
            return;
        }
        if (redMembers == null || redMembers.isEmpty()) {
            return;
        }

        for (int i = 0; i < redMembers.size(); i++) {
            if (redMembers.get(i).getMsisdn().equals(memberModel.getMsisdn())) {
                redMembers.set(i, memberModel);
                break;
            }
        }
    }

    public String getRedOwnerMsisdn() {
        return redOwnerMsisdn;
    }

    public void setRedOwnerMsisdn(String redOwnerMsisdn) {
        this.redOwnerMsisdn = redOwnerMsisdn;
    }

    public String getRedOwnerExpitationDateString() {
        return redOwnerExpitationDateString;
    }

    public void setRedOwnerExpitationDateString(String redOwnerExpitationDateString) {
        this.redOwnerExpitationDateString = redOwnerExpitationDateString;
    }

    /**
     * Applies the same rule as getFormattedMsisdn in the base class to the owner's number.
     */
    public String getRedOwnerFormattedMsisdn() {
        String msisdn = null;
        if (redOwnerMsisdn != null) {
            msisdn = StringUtils.cleanMsisdn(redOwnerMsisdn);
        }

        return msisdn;
    }

    public MvfYoloTariff getYoloTariff() {
        return yoloTariff;
    }

    public void setYoloTariff(MvfYoloTariff yoloTariff) {
        this.yoloTariff = yoloTariff;
    }

    /**
     * True only while yoloTariff is set; setYoloTariff(null) makes this false again.
     */
    public boolean isYoloUser(){
        return yoloTariff != null;
    }

    public String getNextBillStartDate() {
        return nextBillStartDate;
    }

    public void setNextBillStartDate(final String nextBillStartDate) {
        this.nextBillStartDate = nextBillStartDate;
    }

    public boolean isEligibleToNewContractVvlOffer() {
        return eligibleToNewContractVvlOffer;
    }

    public void setEligibleToNewContractVvlOffer(final boolean eligibleToNewContractVvlOffer) {
        this.eligibleToNewContractVvlOffer = eligibleToNewContractVvlOffer;
    }

    public boolean isHasPersonalAgent() {
        return hasPersonalAgent;
    }

    public void setHasPersonalAgent(final boolean hasPersonalAgent) {
        this.hasPersonalAgent = hasPersonalAgent;
    }
}
