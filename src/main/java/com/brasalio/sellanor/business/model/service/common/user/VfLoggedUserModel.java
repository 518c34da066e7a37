/*
 * Loads and saves the logged-in user and is the base of every user model. getLoggedUserModel reads
 * the JSON and the type code once, picks the subclass from the code, and keeps the result in the
 * static cache. saveLoggedUserModel writes the model under the type code already stored and
 * replaces the cache, so later loads return it without reading preferences. Temporary credentials
 * are kept in memory beside it. The other members are per-user fields with accessors, and the name
 * getters decode stored HTML on each read.
 */
package com.brasalio.sellanor.business.model.service.common.user;

import android.text.Html;
import android.util.Log;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfMBoxModel;
import com.brasalio.sellanor.business.model.service.common.target.VfSuperHeroInfo;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.Serializable;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of all logged-in user models. A single instance is cached in
 * loggedUserModelCache and stored as Gson JSON in shared preferences under
 * "loggedUser". Its concrete subclass is named by the code under "LoggedUserType".
 */
public class VfLoggedUserModel implements Serializable {

    /**
     * Set by callers and not derived from the subclass or the stored type code; isPrepaidUser
     * reads only this field.
     */
    protected UserType userType;

    protected boolean postPaidUser;

    /**
     * Static, so Gson leaves it out of the stored JSON and it lasts only while the process runs;
     * it is set and cleared with the temporary password.
     */
    private static String tempMsisdn;

    private static String tempPassword;

    protected String deviceID;

    /**
     * Starts as the empty string rather than null, so getFormattedMsisdn passes it to cleanMsisdn
     * unless it has been set to null.
     */
    protected String msisdn = "";

    protected String surName;

    protected String accounttype;

    protected ArrayList<VfPackageServiceModel> homeTopThreeBookedPackages;

    protected String givenName;

    protected String vfPlan;

    protected long ban;

    protected String rootBan;

    protected boolean hasAvatar = false;

    protected HttpCookie targetCookie;

    /**
     * The getter returns this map itself, so entries changed through it are part of this object
     * and of whatever is saved next.
     */
    protected ConcurrentHashMap<Integer, VfMBoxModel> offerList;

    protected VfMBoxModel bannerOffer;

    protected VfTargetCampaign superHeroCampaign;

    protected boolean homePackagesChangedManually = false;

    /**
     * Boxed, and -1 rather than 0 until setLastRedeemVoucherShownInMillis is called.
     */
    protected Long lastRedeemVoucherShownInMillis = -1L;

    protected VfMBoxModel redButtonOffer;
    /**
     * Values are typed Object, so after a Gson round trip they come back as Gson's default types,
     * such as Double for numbers, not the types first put in.
     */
    protected HashMap<String, Object> targetAudienceManagerData;

    protected int targetCacheVersion;

    protected long hundredMbLastCheck;

    protected VfSuperHeroInfo vfSuperHeroInfo;

    protected boolean hasBusinessRedTariff;

    public void setHasAvatar(boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
    }

    protected boolean ixneBexAfterLoginChecked = false;

    /**
     * Both default to true, so a new user, or one loaded from JSON without these keys, has push
     * and analytics on.
     */
    private boolean enablePush = true;

    private boolean enableAnalytics = true;

    /** The logged user loaded from or saved to the preferences (static, so Gson leaves it out). */
    private static volatile VfLoggedUserModel loggedUserModelCache;

    protected boolean has4gPackage;

    /**
     * Gson stores the constants by name, so renaming one leaves earlier saved users without a
     * readable userType. PU is separate from Prepaid.
     */
    public enum UserType {Business, Individual, SOHO, Prepaid, PU}

    /**
     * Load the logged user from the shared preferences.
     * Check the type of the logged user and create an appropriate model.
     */
    public static VfLoggedUserModel getLoggedUserModel() {
        // The unlocked check lets calls after the first load skip the lock. The second check
        // inside the block stops two threads that both saw null from each reading preferences, and
        // volatile on the cache makes the published model visible to other threads.
        if (loggedUserModelCache == null) {
            synchronized (VfLoggedUserModel.class) {
                try {
                    if (loggedUserModelCache == null) {
                        VfLoggedUserModel loggedUserModel = null;

                        SharedPreferencesManager preferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
                        String userJson = preferencesManager.getString("loggedUser");
                        String userTypeString = preferencesManager.getString("LoggedUserType");

                        if (userJson != null && userTypeString != null) {
                            if (userTypeString.equals("PU")) {
                                loggedUserModel = new Gson().fromJson(userJson, VfPUPrepaidUserModel.class);
                            } else if (userTypeString.equals("PRE")) {
                                loggedUserModel = new Gson().fromJson(userJson, VfPrepaidUserModel.class);
                            } else if (userTypeString.equals("I")) {
                                loggedUserModel = new Gson().fromJson(userJson, VfIndividualUserModel.class);
                            } else if (userTypeString.equals("B")) {
                                loggedUserModel = new Gson().fromJson(userJson, VfBusinessUserModel.class);
                            } else if (userTypeString.equals("S")) {
                                loggedUserModel = new Gson().fromJson(userJson, VfSohoUserModel.class);
                            }
                        }
                        loggedUserModelCache = loggedUserModel;
                    }
                } catch (Exception e) {
                    // Any failure in reading or parsing is logged and swallowed before the cache
                    // is assigned, so the method returns null and callers must handle a null user.
                    Log.e("VfLoggedUserModel", "Could not load the stored logged user", e);
                }
            }
        }
        return loggedUserModelCache;
    }

    /**
     * The subclass to write is chosen by the type code already in preferences, not by the model's
     * class, so the code must be saved first. The cast throws ClassCastException when model is not
     * that subclass, for example a VfBusinessUserModel saved while the code is I.
     */
    public static void saveLoggedUserModel(VfLoggedUserModel model) {
        SharedPreferencesManager preferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
        String userTypeString = preferencesManager.getString("LoggedUserType");

        // With no stored code, or a code outside the five, nothing is written, yet the cache below
        // still takes the model, so this process sees it but a fresh start does not.
        if (userTypeString != null) {
            if (userTypeString.equals("PRE")) {
                VfPrepaidUserModel userModel = (VfPrepaidUserModel) model;
                // Gson writes instance fields under their names and skips static ones, so renaming
                // a field drops its value from users saved earlier.
                String userJson = new Gson().toJson(userModel).toString();
                preferencesManager.saveString("loggedUser", userJson);
            } else if (userTypeString.equals("PU")) {
                VfPUPrepaidUserModel userModel = (VfPUPrepaidUserModel) model;
                String userJson = new Gson().toJson(userModel).toString();
                preferencesManager.saveString("loggedUser", userJson);
            } else if (userTypeString.equals("I")) {
                VfIndividualUserModel userModel = (VfIndividualUserModel) model;
                String userJson = new Gson().toJson(userModel).toString();
                preferencesManager.saveString("loggedUser", userJson);
            } else if (userTypeString.equals("B")) {
                VfBusinessUserModel userModel = (VfBusinessUserModel) model;
                String userJson = new Gson().toJson(userModel).toString();
                preferencesManager.saveString("loggedUser", userJson);
            } else if (userTypeString.equals("S")) {
                VfSohoUserModel userModel = (VfSohoUserModel) model;
                String userJson = new Gson().toJson(userModel).toString();
                preferencesManager.saveString("loggedUser", userJson);
            }
        }
        // Runs after any write and even when model is null; a null cache makes the next
        // getLoggedUserModel read preferences again.
        loggedUserModelCache = model;
    }

    public static void setTempUserCredentials(String msisdn, String password) {
        tempMsisdn = msisdn;
        tempPassword = password;
    }

    public static String getTempMsisdn() {
        return tempMsisdn;
    }

    public static String getTempPassword() {
        return tempPassword;
    }

    /**
     * True only when StringUtils.isEmpty reports neither the temporary number nor the temporary
     * password as empty.
     */
    public static boolean hasTempUserCredetials() {
        return !StringUtils.isEmpty(getTempMsisdn()) && !StringUtils.isEmpty(getTempPassword());
    }

    public static void clearTempUserCredentials() {
        tempMsisdn = null;
        tempPassword = null;
    }

    public Long getLastRedeemVoucherShownInMillis() {
        return lastRedeemVoucherShownInMillis;
    }

    public void setLastRedeemVoucherShownInMillis(Long lastRedeemVoucherShownInMillis) {
        this.lastRedeemVoucherShownInMillis = lastRedeemVoucherShownInMillis;
    }

    public VfMBoxModel getRedButtonOffer() {
        return redButtonOffer;
    }

    public void setRedButtonOffer(VfMBoxModel redButtonOffer) {
        this.redButtonOffer = redButtonOffer;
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
     * Runs cleanMsisdn on a non-null number and returns null otherwise; the field itself is left
     * unchanged.
     */
    public String getFormattedMsisdn() {
        String msisdn = null;
        if (this.msisdn != null) {
            msisdn = StringUtils.cleanMsisdn(this.msisdn);
        }

        return msisdn;
    }

    /**
     * Joins the decoded given name and surname with one space, so A and B give "A B"; returns null
     * if either part is null.
     */
    public String getName() {
        if (getGivenName() != null && getSurName() != null) {
            return getGivenName() + " " + getSurName();
        } else {
            return null;
        }
    }

    public String getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    /**
     * Stored as received and decoded on every read, so "M&uuml;ller" becomes "Müller". Tags are
     * dropped.
     */
    public String getSurName() {
        return surName != null ? Html.fromHtml(surName).toString() : surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public String getGivenName() {
        // Decoded on each read, as in getSurName; the raw text stays in the field and so in the
        // saved JSON.
        return givenName != null ? Html.fromHtml(givenName).toString() : givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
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

    public boolean isHasAvatar() {
        return hasAvatar;
    }

    public ArrayList<VfPackageServiceModel> getHomeTopThreeBookedPackages() {
        return homeTopThreeBookedPackages;
    }

    public void setHomeTopThreeBookedPackages(ArrayList<VfPackageServiceModel> homeTopThreeBookedPackages) {
        this.homeTopThreeBookedPackages = homeTopThreeBookedPackages;
    }

    public HttpCookie getTargetCookie() {
        return targetCookie;
    }

    public void setTargetCookie(HttpCookie targetCookie) {
        this.targetCookie = targetCookie;
    }

    public ConcurrentHashMap<Integer, VfMBoxModel> getOfferList() {
        return offerList;
    }

    public void setOfferList(ConcurrentHashMap<Integer, VfMBoxModel> offerList) {
        this.offerList = offerList;
    }

    public VfMBoxModel getBannerOffer() {
        return bannerOffer;
    }

    public void setBannerOffer(VfMBoxModel bannerOffer) {
        this.bannerOffer = bannerOffer;
    }

    public VfTargetCampaign getSuperHeroCampaign() {
        return superHeroCampaign;
    }

    public void setSuperHeroCampaign(VfTargetCampaign superHeroCampaign) {
        this.superHeroCampaign = superHeroCampaign;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public boolean isPostPaidUser() {
        return postPaidUser;
    }

    public void setPostPaidUser(boolean postPaidUser) {
        this.postPaidUser = postPaidUser;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    /**
     * True only for UserType.Prepaid. PU, a null userType and every other type give false,
     * whatever subclass this object is.
     */
    public boolean isPrepaidUser() {
        boolean isPrepaid = false;
        if (getUserType() == UserType.Prepaid) {
            isPrepaid = true;
        }
        return isPrepaid;
    }

    public HashMap<String, Object> getTargetAudienceManagerData() {
        return targetAudienceManagerData;
    }

    public void setTargetAudienceManagerData(HashMap<String, Object> targetAudienceManagerData) {
        this.targetAudienceManagerData = targetAudienceManagerData;
    }

    public int getTargetCacheVersion() {
        return targetCacheVersion;
    }

    public void setTargetCacheVersion(int targetCacheVersion) {
        this.targetCacheVersion = targetCacheVersion;
    }

    public VfSuperHeroInfo getVfSuperHeroInfo() {
        return vfSuperHeroInfo;
    }

    public void setVfSuperHeroInfo(VfSuperHeroInfo vfSuperHeroInfo) {
        this.vfSuperHeroInfo = vfSuperHeroInfo;
    }

    public boolean isHomePackagesChangedManually() {
        return homePackagesChangedManually;
    }

    public void setHomePackagesChangedManually(boolean homePackagesChangedManually) {
        this.homePackagesChangedManually = homePackagesChangedManually;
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

    public boolean isEnablePush() {
        return enablePush;
    }

    public void setEnablePush(boolean enablePush) {
        this.enablePush = enablePush;
    }

    public boolean isEnableAnalytics() {
        return enableAnalytics;
    }

    public void setEnableAnalytics(boolean enableAnalytics) {
        this.enableAnalytics = enableAnalytics;
    }

    public boolean isHasBusinessRedTariff() {
        return hasBusinessRedTariff;
    }

    public void setHasBusinessRedTariff(boolean hasBusinessRedTariff) {
        this.hasBusinessRedTariff = hasBusinessRedTariff;
    }

}
