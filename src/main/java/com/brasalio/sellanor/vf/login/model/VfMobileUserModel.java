/*
 * Extends the logged user with mobile account data: phone number, billing account, plan, a user
 * type, eligibility flags and several cached times and counts. Postpaid status comes from the
 * runtime class and prepaid status from the user type, so each is worked out on its own. The phone
 * number is returned raw or passed through StringUtils helpers for display and for server calls.
 */
package com.brasalio.sellanor.vf.login.model;

import com.brasalio.sellanor.vf.eSIM.utilties.ActivatedSimsList;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastPointModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class VfMobileUserModel extends VfLoggedUserModel {

    /**
     * Boxed, so it stays null until a time is set, unlike the long fields, which start at 0.
     */
    private Long hundredMBExpirationTime = null;

    /**
     * Starts as an empty string rather than null, so the formatting getters call their helpers
     * even before a number is set.
     */
    protected String msisdn = "";
    protected String accounttype;
    protected String vfPlan;
    /**
     * A long that reads 0 until set; rootBan is text and stays null until set.
     */
    protected long ban;
    protected String rootBan;
    protected boolean postPaidUser;
    protected boolean hasBusinessRedTariff;
    protected boolean has4gPackage;
    protected boolean defaultDataSettingsChanged;
    /**
     * Starts false for each new object until a setter marks the check as done.
     */
    protected boolean ixneBexAfterLoginChecked = false;
    protected boolean eligibleToEnjoyMore;
    protected boolean eligibleToBigBang;
    protected String accountID = "";
    /**
     * Starts at -1 rather than null, so the getter returns -1 until a time is set.
     */
    protected Long lastRedeemVoucherShownInMillis = -1L;
    private String redPlusLastTimeLoaded;
    private String enjoymoreLastTimeLoaded;
    private String usedPassesAmount;
    private boolean isUnlimitedUser;
    protected long hundredMbLastCheck;

    public boolean isSkeletonUser() {
        return skeletonUser;
    }

    public void setSkeletonUser(boolean skeletonUser) {
        this.skeletonUser = skeletonUser;
    }

    /**
     * Declared after its accessors and starts false.
     */
    private boolean skeletonUser;
    /**
     * Starts at 0, not null, so the boxed getter returns 0 before any set.
     */
    private Integer savedNoOfAllowedDataRequestPerBillCycle =0;
    /**
     * Starts true until a setter turns it off.
     */
    private boolean enableInactivityPopup = true;

    /**
     * Stays null until setUserType is called, so isPrepaidUser returns false before then.
     */
    private UserType userType;
    public enum UserType {
        Business,
        Individual,
        SOHO,
        Prepaid,
    }


    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public String getUsedPassesAmount() {
        return usedPassesAmount;
    }

    public void setUsedPassesAmount(String usedPassesAmount) {
        this.usedPassesAmount = usedPassesAmount;
    }

    public boolean isUnlimitedUser() {
        return isUnlimitedUser;
    }

    public void setUnlimitedUser(boolean unlimitedUser) {
        isUnlimitedUser = unlimitedUser;
    }

    public String getRedPlusLastTimeLoaded() {
        return redPlusLastTimeLoaded;
    }

    public void setEnjoymoreLastTimeLoaded(String enjoymoreLastTimeLoaded) {
        this.enjoymoreLastTimeLoaded = enjoymoreLastTimeLoaded;
    }

    public void setRedPlusLastTimeLoaded(String redPlusLastTimeLoaded) {
        this.redPlusLastTimeLoaded = redPlusLastTimeLoaded;
    }

    public Integer getSavedNoOfAllowedDataRequestPerBillCycle() {
        return savedNoOfAllowedDataRequestPerBillCycle;
    }

    public void setSavedNoOfAllowedDataRequestPerBillCycle(Integer savedNoOfAllowedDataRequestPerBillCycle) {
        this.savedNoOfAllowedDataRequestPerBillCycle = savedNoOfAllowedDataRequestPerBillCycle;
    }

    private ActivatedSimsList activatedSimsList;

    public ActivatedSimsList getActivatedSimsList() {
        return activatedSimsList;
    }

    public void setActivatedSimsList(ActivatedSimsList activatedSimsList) {
        this.activatedSimsList = activatedSimsList;
    }

    public Long getLastRedeemVoucherShownInMillis() {
        return lastRedeemVoucherShownInMillis;
    }

    public void setLastRedeemVoucherShownInMillis(Long lastRedeemVoucherShownInMillis) {
        this.lastRedeemVoucherShownInMillis = lastRedeemVoucherShownInMillis;
    }

    public long getHundredMbLastCheck() {
        return hundredMbLastCheck;
    }

    public void setHundredMbLastCheck(long hundredMbLastCheck) {
        this.hundredMbLastCheck = hundredMbLastCheck;
    }

    public String getMsisdn() {
        return msisdn;
    }


    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Guards against null itself and otherwise hands the number to StringUtils.cleanMsisdn.
     */
    public String getFormattedMsisdn() {
        return msisdn != null ? StringUtils.cleanMsisdn(msisdn) : null;
    }

    /**
     * Returns null for a null number and otherwise hands it to
     * StringUtils.fixMsisdnForServerCalls.
     */
    public String getFullMsisdn() {
        return msisdn != null ? StringUtils.fixMsisdnForServerCalls(msisdn) : null;
    }

    public String getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }


    public String getVfPlan() {
        return vfPlan;
    }

    public void setVfPlan(String vfPlan) {
        this.vfPlan = vfPlan;
    }

    public long getBan() {
        return ban;
    }

    public void setBan(long ban) {
        this.ban = ban;
    }

    public String getRootBan() {
        return rootBan;
    }

    public void setRootBan(String rootBan) {
        this.rootBan = rootBan;
    }

    /**
     * The result comes from the runtime class, not from a stored value: true for any
     * VfPostpaidUserModel subclass, such as VfBusinessUserModel or VfIndividualUserModel, and
     * false for others.
     */
    public boolean isPostPaidUser() {
        return this instanceof VfPostpaidUserModel;
    }

    public void setPostPaidUser(boolean postPaidUser) {
        this.postPaidUser = postPaidUser;
    }

    /**
     * Compares enum identity with ==, so a null user type gives false instead of throwing.
     */
    public boolean isPrepaidUser() {
        return getUserType() == UserType.Prepaid;
    }

    public boolean isHas4gPackage() {
        return has4gPackage;
    }

    public void setHas4gPackage(boolean has4gPackage) {
        this.has4gPackage = has4gPackage;
    }

    public boolean isIxneBexAfterLoginChecked() {
        return ixneBexAfterLoginChecked;
    }

    public void setIxneBexAfterLoginChecked(boolean ixneBexAfterLoginChecked) {
        this.ixneBexAfterLoginChecked = ixneBexAfterLoginChecked;
    }

    public boolean isEnableInactivityPopup() {
        return enableInactivityPopup;
    }

    public void setEnableInactivityPopup(boolean enableInactivityPopup) {
        this.enableInactivityPopup = enableInactivityPopup;
    }

    public boolean isHasBusinessRedTariff() {
        return hasBusinessRedTariff;
    }

    public void setHasBusinessRedTariff(boolean hasBusinessRedTariff) {
        this.hasBusinessRedTariff = hasBusinessRedTariff;
    }

    private ArrayList<MvfDataForecastPointModel> forecastModelsList;

    public ArrayList<MvfDataForecastPointModel> getForecastModelsList() {
        return forecastModelsList;
    }

    public void setForecastModelsList(ArrayList<MvfDataForecastPointModel> forecastModelsList) {
        this.forecastModelsList = forecastModelsList;
    }

    public boolean isEligibleToEnjoyMore() {
        return eligibleToEnjoyMore;
    }

    public void setEligibleToEnjoyMore(boolean eligibleToEnjoyMore) {
        this.eligibleToEnjoyMore = eligibleToEnjoyMore;
    }

    public boolean isEligibleToBigBang() {
        return eligibleToBigBang;
    }

    public void setEligibleToBigBang(boolean eligibleToBigBang) {
        this.eligibleToBigBang = eligibleToBigBang;
    }


    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;

    }

    public Long getHundredMBExpirationTime() {
        return hundredMBExpirationTime;
    }

    public void setHundredMBExpirationTime(Long hundredMBExpirationTime) {
        this.hundredMBExpirationTime = hundredMBExpirationTime;
    }

    /**
     * Returns the same constant for every instance, and for every subclass unless a subclass
     * overrides it.
     */
    public String getMarketCode(){
        return "MMC";
    }



    public boolean isDefaultDataSettingsChanged() {
        return defaultDataSettingsChanged;
    }

    public void setDefaultDataSettingsChanged(boolean defaultDataSettingsChanged) {
        this.defaultDataSettingsChanged = defaultDataSettingsChanged;
    }
}
