/*
 * Describes one tariff package for the home screen by extending VfPackageServiceModel with a
 * package type, high-speed and speed-go data, time counters, an image source, notice flags and an
 * action button title. Most members are plain accessors, and a few derive values. getRemainingTime
 * subtracts used time from total time, isReisePaket combines the type with the inherited roaming
 * flag, and compareTo orders packages by the inherited prio. Through Comparable, lists of packages
 * can be sorted by prio, and Serializable lets the whole instance be written out with its fields.
 */
package com.brasalio.sellanor.business.model.service.mvf.home;

import com.brasalio.sellanor.business.model.api.mvf.user.MvfSpeedGoModel;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;

import java.io.Serializable;

/**
 * Model profile: MVF
 * <p>
 * Class used to store bis data for packages
 */

public class MvfPackageServiceModel extends VfPackageServiceModel implements Comparable<MvfPackageServiceModel>,
                                                                             Serializable {
    private PackageType type;
    /**
     * Both setHighsSpeed and setIsHighsSpeed write this field, and they have the same effect.
     */
    private boolean isHighsSpeed;
    private int totalTime;
    private int usedTime;
    private MvfSpeedGoModel speedGoModel;
    private SpeedGoState speedGoState;
    private TariffType tariffType;
    private String imageUrl;
    /**
     * Kept separately from imageUrl. Neither setter clears the other value.
     */
    private int imageResource;
    private boolean isExternalBrowser;
    private boolean hasRemainingDays;
    private boolean showMemberUsageNotice;
    private boolean showNoOwnerNotice;
    private boolean showZeroUsageNotice;
    private String actionBtnTitle;
    /**
     * Stays 0f until setRedOwnerUsage is called.
     */
    private float redOwnerUsage = 0f;

    /*getters & setters*/
    public boolean isShowZeroUsageNotice() {
        return showZeroUsageNotice;
    }

    public void setShowZeroUsageNotice(boolean showZeroUsageNotice) {
        this.showZeroUsageNotice = showZeroUsageNotice;
    }

    public float getRedOwnerUsage() {
        return redOwnerUsage;
    }

    public void setRedOwnerUsage(float redOwnerUsage) {
        this.redOwnerUsage = redOwnerUsage;
    }

    public boolean isShowMemberUsageNotice() {
        return showMemberUsageNotice;
    }

    public void setShowMemberUsageNotice(boolean showMemberUsageNotice) {
        this.showMemberUsageNotice = showMemberUsageNotice;
    }

    public boolean isShowNoOwnerNotice() {
        return showNoOwnerNotice;
    }

    public void setShowNoOwnerNotice(boolean showNoOwnerNotice) {
        this.showNoOwnerNotice = showNoOwnerNotice;
    }

    //override: packages are always shown in home
    @Override
    public boolean isShowInHome() {
        // Returns true whatever the inherited state, so every package of this type is shown on the
        // home page.
        return true;
    }

    public PackageType getType() {
        return type;
    }

    public void setType(PackageType type) {
        this.type = type;
    }

    public boolean isHighsSpeed() {
        return isHighsSpeed;
    }

    public void setHighsSpeed(boolean highsSpeed) {
        isHighsSpeed = highsSpeed;
    }

    public boolean isReisePaket() {
        // Needs type to be set first, because equals is called on it. Returns true only for a Data
        // package whose inherited isRoaming is also true.
        return type.equals(PackageType.Data) && this.isRoaming();
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(int usedTime) {
        this.usedTime = usedTime;
    }

    public int getRemainingTime() {
        // Worked out on each call, not stored. A totalTime of 60 and a usedTime of 45 give 15, and
        // the result is negative when usedTime is larger than totalTime.
        return totalTime - usedTime;
    }

    public MvfSpeedGoModel getSpeedGoModel() {
        return speedGoModel;
    }

    public void setSpeedGoModel(MvfSpeedGoModel speedGoModel) {
        this.speedGoModel = speedGoModel;
    }

    public void setIsHighsSpeed(boolean isHighsSpeed) {
        this.isHighsSpeed = isHighsSpeed;
    }

    public SpeedGoState getSpeedGoState() {
        return speedGoState;
    }

    public void setSpeedGoState(SpeedGoState speedGoState) {
        this.speedGoState = speedGoState;
    }

    public TariffType getTariffType() {
        return tariffType;
    }

    public void setTariffType(TariffType tariffType) {
        this.tariffType = tariffType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public boolean isExternalBrowser() {
        return isExternalBrowser;
    }

    public void setExternalBrowser(boolean externalBrowser) {
        isExternalBrowser = externalBrowser;
    }

    public boolean hasRemainingDays() {
        return hasRemainingDays;
    }

    public void setHasRemainingDays(boolean hasRemainingDays) {
        this.hasRemainingDays = hasRemainingDays;
    }

    /**
     * Returns the same field as hasRemainingDays, under the bean-style name.
     */
    public boolean isHasRemainingDays() {
        return hasRemainingDays;
    }

    public String getActionBtnTitle() {
        return actionBtnTitle;
    }

    public void setActionBtnTitle(String actionBtnTitle) {
        this.actionBtnTitle = actionBtnTitle;
    }
    /*end*/

    @Override
    public int compareTo(MvfPackageServiceModel another) {
        // Subtracts the other package's prio from this one's, so the lower prio sorts first. For
        // example, prio 1 against prio 3 gives -2, which puts the first package ahead.
        int compareage = another.prio;
        return this.prio - compareage;
    }

    /*enums*/
    public enum PackageType implements Serializable {

        Data,
        Voice,
        SMS,
        MMS,
        RedPlus
    }

    public enum SpeedGoState implements Serializable {
        DisabledPermanently,
        DisabledWithinCycle,
        ExceededThreshold,
        Active
    }

    public enum TariffType implements Serializable {

        HighSpeed,
        others,
        service
    }
    /*end*/
}
