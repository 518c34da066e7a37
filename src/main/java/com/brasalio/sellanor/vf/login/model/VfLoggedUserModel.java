/*
 * Holds the logged-in user as one process-wide shared instance, with subclasses for the mobile,
 * DSL, cable and account-level cases. All reads and replacements of the shared instance lock on
 * the class object. getInstance creates a plain base object when none exists, setLoggedUser and
 * saveLoggedUserModel swap in a given object, often a subtype, and clear drops it. Static checks
 * then test which subtype the current object is. The object is Serializable with a custom
 * writeObject that leaves out the cookie, and it is Cloneable through a shallow copy.
 */
package com.brasalio.sellanor.vf.login.model;

import android.text.Html;

import com.brasalio.sellanor.vf.bew.api_model.MarketingPreferences;
import com.brasalio.sellanor.vf.home.model.VfHomeCategoryPreference;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.brasalio.sellanor.vf.superhero.model.VfSuperHeroInfo;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * main user model
 */
public class VfLoggedUserModel implements Serializable, Cloneable {

    protected String givenName;
    protected String surName;
    protected boolean hasAvatar;
    protected boolean eligibleToBEW;
    /**
     * writeObject writes this as null. An object read back from a stream therefore has no cookie
     * until setTargetCookie is called again.
     */
    protected HttpCookie targetCookie;
    protected HashMap<String, String> targetAudienceManagerData;
    protected int targetCacheVersion;
    protected String deviceID;
    /**
     * These three fields have package access, so classes in this package, including the
     * subclasses, read them directly as well as through the accessors.
     */
    String dataGroupOwnerMsisdn;
    ArrayList<String> authorisationList;
    ArrayList<String> socList;

    private MarketingPreferences bEWmarketingPreferences;
    private boolean userOnBoarded;
    private VfSettingsModel vfSettingsModel;
    private VfTargetCampaign superHeroCampaign;

    /**
     * Push and analytics both start enabled for a new object until a setter turns them off.
     */
    private boolean enablePush = true;
    private boolean enableAnalytics = true;
    /**
     * Starts false, so the base object that getInstance creates after clear reports the user as
     * not logged in.
     */
    private boolean isLoggedIn;
    /**
     * Stays 0 until a time is set.
     */
    private long lastEmailBewShowTime;
    /**
     * Home screen state kept with the user: the chosen category and packages, the three packages
     * shown and whether the user picked them by hand, and when the home data last loaded.
     */
    private VfHomeCategoryPreference homeCategoryPreference;
    private ArrayList<VfPackageServiceModel> homeTopThreeBookedPackages;
    private boolean homePackagesChangedManually = false;
    private String homeRefreshLastTimeSucceeded;
    private String homeGaugeLastTimeLoaded;
    /**
     * Being static, the shared instance is never part of the serialized form of a user object.
     */
    private static VfLoggedUserModel instance = null;

    /**
     * Stays null until setInDE is called. isInDE returns this boxed value, so unboxing it before a
     * set throws.
     */
    private Boolean inDE = null;

    /**
     * Uses the same class lock as setLoggedUser and clear, so a caller never sees a half-made
     * instance. After clear, the next call returns a fresh base object that is none of the
     * subtypes.
     */
    public static VfLoggedUserModel getInstance() {
        synchronized (VfLoggedUserModel.class) {
            if (instance == null)
                instance = new VfLoggedUserModel();
            return instance;
        }
    }

    /** The name most callers use for getInstance. */
    public static VfLoggedUserModel getLoggedUserModel() {
        return getInstance();
    }

    /**
     * Passing null has the same effect as clear; the next getInstance then creates a new base
     * object.
     */
    public static void setLoggedUser(VfLoggedUserModel user) {
        synchronized (VfLoggedUserModel.class) {
            instance = user;
        }
    }

    /**
     * Replaces the shared user in memory, like VfLoggedUserManager.saveLoggedUserModel.
     */
    public static void saveLoggedUserModel(VfLoggedUserModel user) {
        setLoggedUser(user);
    }

    public static void clear(){
        synchronized (VfLoggedUserModel.class) {
            instance = null;
        }
    }

    /**
     * The cookie type cannot be serialized, so it is written as null and kept in memory.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        HttpCookie cookie = targetCookie;
        targetCookie = null;
        // The finally block puts the cookie back even if writing fails. The in-memory user
        // therefore keeps its cookie whether or not serialization succeeds.
        try {
            out.defaultWriteObject();
        } finally {
            targetCookie = cookie;
        }
    }

    public HashMap<String, String> getTargetAudienceManagerData() {
        return targetAudienceManagerData;
    }

    public void setTargetAudienceManagerData(HashMap<String, String> targetAudienceManagerData) {
        this.targetAudienceManagerData = targetAudienceManagerData;
    }

    public HttpCookie getTargetCookie() {
        return targetCookie;
    }

    public void setTargetCookie(HttpCookie targetCookie) {
        this.targetCookie = targetCookie;
    }

    public int getTargetCacheVersion() {
        return targetCacheVersion;
    }

    public void setTargetCacheVersion(int targetCacheVersion) {
        this.targetCacheVersion = targetCacheVersion;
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

    public long getLastEmailBewShowTime() {
        return lastEmailBewShowTime;
    }

    public void setLastEmailBewShowTime(long lastEmailBewShowTime) {
        this.lastEmailBewShowTime = lastEmailBewShowTime;
    }


    public boolean isEligibleToBEW() {
        return eligibleToBEW;
    }

    public void setEligibleToBEW(boolean eligibleToBEW) {
        this.eligibleToBEW = eligibleToBEW;
    }

    public MarketingPreferences getBEWmarketingPreferences() {
        return bEWmarketingPreferences;
    }

    public void setBEWmarketingPreferences(MarketingPreferences marketingPreferences) {
        this.bEWmarketingPreferences = marketingPreferences;
    }

    /**
     * Enum names are used as they stand, so renaming a constant changes every name() or valueOf()
     * result that is based on it.
     */
    public enum loginMethod {
        fixedNet,
        SMS,
        InternetPassword,
        withoutPassword
    }

    public boolean isUserOnBoarded() {
        return userOnBoarded;
    }

    public void setUserOnBoarded(boolean userOnBoarded) {
        this.userOnBoarded = userOnBoarded;
    }

    public VfSettingsModel getVfSettingsModel() {
        return vfSettingsModel;
    }

    public void setVfSettingsModel(VfSettingsModel vfSettingsModel) {
        this.vfSettingsModel = vfSettingsModel;
    }

    public boolean isHasAvatar() {
        return hasAvatar;
    }

    public void setHasAvatar(boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
    }

    /**
     * The stored value may hold HTML; tags are dropped and entities decoded on read, e.g.
     * "M&uuml;ller" gives "Müller". The field itself keeps the raw text.
     */
    public String getSurName() {
        if (surName != null) {
            return Html.fromHtml(surName).toString();
        }
        return null;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public String getGivenName() {
        // Decodes the same way as getSurName; the raw text stays in the field.
        if (givenName != null) {
            return Html.fromHtml(givenName).toString();
        }
        return null;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    /**
     * Uses the decoded getters and needs both parts. Given "Max" and surname "M&uuml;ller" give
     * "Max Müller", and if either part is null the result is null. Empty strings pass the check,
     * so an empty given name with "Weber" gives " Weber".
     */
    public String getName(){
        if (getGivenName() != null &&
                getSurName() != null
        )
            return getGivenName() + " " + getSurName();
        return null;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * Each of these checks returns false for a null user, because instanceof is false for null.
     */
    public static boolean isDSLUser(VfLoggedUserModel user) {
        return user instanceof DSLUserModel;
    }

    public static boolean isMobileUser(VfLoggedUserModel user) {
        return user instanceof VfMobileUserModel;
    }

    public static boolean isCableUser(VfLoggedUserModel user) {
        return user instanceof VfCableUserModel;
    }

    /**
     * DSLUserModel extends VfAccountLevelUserModel, so a DSL user passes both this check and
     * isDSLUser.
     */
    public static boolean isAccountLevelUser(VfLoggedUserModel user){
        return user instanceof VfAccountLevelUserModel;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public String getDataGroupOwnerMsisdn() {
        return dataGroupOwnerMsisdn;
    }

    public void setDataGroupOwnerMsisdn(String dataGroupOwnerMsisdn) {
        this.dataGroupOwnerMsisdn = dataGroupOwnerMsisdn;
    }

    /**
     * Object.clone makes a shallow copy. The copy shares the lists, maps, cookie and other
     * referenced objects with the original, so changing one of them through either copy changes
     * both.
     */
    @Override
    public VfLoggedUserModel clone() throws CloneNotSupportedException {
        return (VfLoggedUserModel) super.clone();
    }

    public void setInDE(Boolean inDE) {
        this.inDE = inDE;
    }

    public Boolean isInDE() {
        return inDE;
    }

    public void setAuthorisationList(ArrayList<String> authorisationList) {
        this.authorisationList = authorisationList;
    }

    public ArrayList<String> getAuthorisationList() {
        return authorisationList;
    }

    public void setSocList(ArrayList<String> socList) {
        this.socList = socList;
    }

    public ArrayList<String> getSocList() {
        return socList;
    }

    /**
     * True only when the shared instance is a cable, DSL or mobile subtype. The plain base object
     * that getInstance creates after clear gives false.
     */
    public static boolean isDefinedUser(){
        return isCableUser(getInstance()) ||
                isDSLUser(getInstance()) ||
                isMobileUser(getInstance());
    }

    public VfTargetCampaign getSuperHeroCampaign() {
        return superHeroCampaign;
    }

    public void setSuperHeroCampaign(VfTargetCampaign superHeroCampaign) {
        this.superHeroCampaign = superHeroCampaign;
    }

    private VfSuperHeroInfo vfSuperHeroInfo;

    public VfSuperHeroInfo getVfSuperHeroInfo() {
        return vfSuperHeroInfo;
    }

    public void setVfSuperHeroInfo(VfSuperHeroInfo vfSuperHeroInfo) {
        this.vfSuperHeroInfo = vfSuperHeroInfo;
    }

    public VfHomeCategoryPreference getHomeCategoryPreference() {
        return homeCategoryPreference;
    }

    public void setHomeCategoryPreference(VfHomeCategoryPreference homeCategoryPreference) {
        this.homeCategoryPreference = homeCategoryPreference;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this user's
     * state.
     */
    public ArrayList<VfPackageServiceModel> getHomeTopThreeBookedPackages() {
        return homeTopThreeBookedPackages;
    }

    public void setHomeTopThreeBookedPackages(ArrayList<VfPackageServiceModel> homeTopThreeBookedPackages) {
        this.homeTopThreeBookedPackages = homeTopThreeBookedPackages;
    }

    public boolean isHomePackagesChangedManually() {
        return homePackagesChangedManually;
    }

    public void setHomePackagesChangedManually(boolean homePackagesChangedManually) {
        this.homePackagesChangedManually = homePackagesChangedManually;
    }

    public void setHomeRefreshLastTimeSucceeded(String homeRefreshLastTimeSucceeded) {
        this.homeRefreshLastTimeSucceeded = homeRefreshLastTimeSucceeded;
    }

    public void setHomeGaugeLastTimeLoaded(String homeGaugeLastTimeLoaded) {
        this.homeGaugeLastTimeLoaded = homeGaugeLastTimeLoaded;
    }
}
