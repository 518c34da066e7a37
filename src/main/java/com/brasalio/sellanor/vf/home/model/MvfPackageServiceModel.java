/*
 * Adds tariff and display details to the base package model: usage notices, high-speed and
 * unlimited flags, a time quota, an image, an action button and speed-go data. compareTo orders
 * packages by priority, and two static converters turn speed-bucket models into package models,
 * either one at a time or a whole list at once. Nested enums define the speed-go states, tariff
 * types and package types this model uses.
 */
package com.brasalio.sellanor.vf.home.model;

import com.brasalio.sellanor.mvf.home.api_model.MvfSpeedGoModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfPackageServiceModel extends VfPackageServiceModel implements Comparable<MvfPackageServiceModel>, Serializable
{
    private float redOwnerUsage = 0;
    private TariffType tariffType;
    /**
     * isHighsSpeed can be written through either setHighsSpeed or setIsHighsSpeed; both store into
     * this one field.
     */
    private boolean showZeroUsageNotice, showMemberUsageNotice, showNoOwnerNotice, isUnlimited, showHighSpeedUpgrade,isHighsSpeed;
    private boolean hasRemainingDays;
    private int totalTime, usedTime;
    private String imageUrl;
    private int imageResource;
    private String actionBtnTitle;
    private boolean isExternalBrowser;
    private SpeedGoState speedGoState;
    private MvfSpeedGoModel speedGoModel;

    public boolean isUnlimited()
    {
        return isUnlimited;
    }

    public void setUnlimited(boolean unlimited)
    {
        isUnlimited = unlimited;
    }

    public boolean isShowZeroUsageNotice()
    {
        return showZeroUsageNotice;
    }

    public void setShowZeroUsageNotice(boolean showZeroUsageNotice)
    {
        this.showZeroUsageNotice = showZeroUsageNotice;
    }

    public float getRedOwnerUsage()
    {
        return redOwnerUsage;
    }

    public void setRedOwnerUsage(float redOwnerUsage)
    {
        this.redOwnerUsage = redOwnerUsage;
    }

    public boolean isShowMemberUsageNotice()
    {
        return showMemberUsageNotice;
    }

    public void setShowMemberUsageNotice(boolean showMemberUsageNotice)
    {
        this.showMemberUsageNotice = showMemberUsageNotice;
    }

    public boolean isShowNoOwnerNotice()
    {
        return showNoOwnerNotice;
    }

    public void setShowNoOwnerNotice(boolean showNoOwnerNotice)
    {
        this.showNoOwnerNotice = showNoOwnerNotice;
    }

    public boolean isHighsSpeed()
    {
        return isHighsSpeed;
    }

    public void setHighsSpeed(boolean highsSpeed)
    {
        isHighsSpeed = highsSpeed;
    }

    /**
     * True only for Data packages that are also roaming. getType() must not return null here,
     * because equals is called on its result.
     */
    public boolean isReisePaket()
    {
        return getType().equals(PackageType.Data) && isRoaming();
    }

    public int getTotalTime()
    {
        return totalTime;
    }

    public void setTotalTime(int totalTime)
    {
        this.totalTime = totalTime;
    }

    public int getUsedTime()
    {
        return usedTime;
    }

    public void setUsedTime(int usedTime)
    {
        this.usedTime = usedTime;
    }

    /**
     * Plain subtraction with no clamping: a total of 100 and 30 used gives 70, and usage above the
     * total gives a negative result.
     */
    public int getRemainingTime() { return totalTime - usedTime; }

    public MvfSpeedGoModel getSpeedGoModel()
    {
        return speedGoModel;
    }

    public void setSpeedGoModel(MvfSpeedGoModel speedGoModel)
    {
        this.speedGoModel = speedGoModel;
    }

    public enum SpeedGoState implements Serializable
    {
        DisabledPermanently,
        DisabledWithinCycle,
        ExceededThreshold,
        Active
    }

    public enum TariffType implements Serializable
    {
        HighSpeed,
        others,
        service
    }

    public void setIsHighsSpeed(boolean isHighSpeed){this.isHighsSpeed = isHighSpeed;}

    public SpeedGoState getSpeedGoState(){ return speedGoState; }

    public void setSpeedGoState(SpeedGoState speedGoState){this.speedGoState = speedGoState; }

    public enum PackageType implements Serializable
    {
        Data,
        Voice,
        SMS,
        MMS,
        RedPlus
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

    /**
     * Both this and isHasRemainingDays return the same field.
     */
    public boolean hasRemainingDays()
    {
        return hasRemainingDays;
    }

    public void setHasRemainingDays(boolean hasRemainingDays)
    {
        this.hasRemainingDays = hasRemainingDays;
    }

    public boolean isHasRemainingDays()
    {
        return hasRemainingDays;
    }

    public String getActionBtnTitle()
    {
        return actionBtnTitle;
    }

    public void setActionBtnTitle(String actionBtnTitle)
    {
        this.actionBtnTitle = actionBtnTitle;
    }

    public boolean isShowHighSpeedUpgrade() {
        return showHighSpeedUpgrade;
    }

    public void setShowHighSpeedUpgrade(boolean showHighSpeedUpgrade) {
        this.showHighSpeedUpgrade = showHighSpeedUpgrade;
    }

    /**
     * Packages with a null priority sort before those with one, and two nulls compare as equal.
     * Otherwise the difference of the priorities decides the order: priority 2 against 5 gives -3,
     * so priority 2 comes first.
     */
    @Override
    public int compareTo(MvfPackageServiceModel o)
    {
        if(getPrio() == null && o.getPrio() == null)
            return 0;
        else if(o.getPrio() == null)
            return 1;
        else if(getPrio() == null)
            return -1;

        return getPrio() - o.getPrio();
    }

    /**
     * Returns null for null input. Otherwise it copies title, priority, code and package state.
     * The link-mod text becomes the description and the link becomes the long description. The
     * tariff type is always HighSpeed and the high-speed flag is always set.
     */
    public static MvfPackageServiceModel convertSpeedBucketModelToPackageServiceModel(MvfSpeedBucketModel mvfSpeedBucketModel)
    {
        if(mvfSpeedBucketModel != null)
        {
            MvfPackageServiceModel mvfPackageServiceModel = new MvfPackageServiceModel();
            mvfPackageServiceModel.setTitle(mvfSpeedBucketModel.getTitle());
            mvfPackageServiceModel.setPrio(mvfSpeedBucketModel.getPrio());
            mvfPackageServiceModel.setDescription(mvfSpeedBucketModel.getLinkMod());
            mvfPackageServiceModel.setLongDescription(mvfSpeedBucketModel.getLink());
            mvfPackageServiceModel.setTariffType(TariffType.HighSpeed);
            mvfPackageServiceModel.setCode(mvfSpeedBucketModel.getCode());
            mvfPackageServiceModel.setIsHighsSpeed(true);
            mvfPackageServiceModel.setPackageState(mvfSpeedBucketModel.getPackageState());
            // The price string takes precedence over the gross amount. If both are null, no price
            // is set. A string that is not a number makes Double.parseDouble throw
            // NumberFormatException, which this method does not catch.
            if(mvfSpeedBucketModel.getPrice() != null)
                mvfPackageServiceModel.setPrice(Double.parseDouble(mvfSpeedBucketModel.getPrice()));
            else if(mvfSpeedBucketModel.getGrossAmount() != null)
                mvfPackageServiceModel.setPrice(Double.parseDouble(mvfSpeedBucketModel.getGrossAmount()));
            return mvfPackageServiceModel;
        }
        return null;
    }

    /**
     * A null list gives a new empty list. A null element becomes a null entry, because the
     * single-item converter returns null, so the output has as many entries as the input and in
     * the same order.
     */
    public static ArrayList<MvfPackageServiceModel> convertSpeedBucketModelToPackageServiceModel(ArrayList<MvfSpeedBucketModel> mvfSpeedBucketModelArrayList)
    {
        if(mvfSpeedBucketModelArrayList != null)
        {
            ArrayList<MvfPackageServiceModel> mvfPackageServiceModelArrayList = new ArrayList<>();
            for(MvfSpeedBucketModel mvfSpeedBucketModel: mvfSpeedBucketModelArrayList)
                mvfPackageServiceModelArrayList.add(convertSpeedBucketModelToPackageServiceModel(mvfSpeedBucketModel));
            return mvfPackageServiceModelArrayList;
        }
        return new ArrayList<>();
    }

    /**
     * Overrides the base class so that this package type is always shown on the home screen.
     */
    @Override
    public boolean isShowInHome() {
        return true;
    }
}
