/*
 * One entry of the VOV list: title, subtitle, text color, image URL or drawable, an int type code,
 * an untyped extras payload and an optional VfVOVConfigModel. The type code keys VfVOVManager's
 * tracking labels, extras carry the campaign object that gets tracked, and the config supplies the
 * priority used to choose an item. compareTo orders entries by type code only, not by the config's
 * order.
 */
package com.brasalio.sellanor.vf.vov.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class VfVOVServiceModel implements Serializable, Comparable<VfVOVServiceModel> {
    /**
     * Type codes from 1 to 14. VfVOVManager maps all of them to labels except WELCOME.
     */
    public static final int ROAMING = 1;
    public static final int PONTIS = 2;
    public static final int PAC = 3;
    public static final int TARGET = 4;
    public static final int WELCOME = 5;
    public static final int SATISFACTION = 6;
    public static final int YOLO_HIGH = 7;
    public static final int YOLO_LOW = 8;
    public static final int NEW_CONTRACT_VVL = 9;
    public static final int REDEEM_VOUCHER = 10;
    public static final int GIGA_BOOST = 11;
    public static final int PREPAID_HUNDRED_MB = 12;
    public static final int POSTPAID_HUNDRED_MB = 13;
    public static final int FALLBACK = 14;

    /**
     * bannerText starts as an empty string, and only the second constructor or the setter replace
     * it.
     */
    private String title, subTitle, imgUrl, bannerText = "", textColor;
    private int type;
    /**
     * Package-private and untyped; VfVOVManager only tracks an entry when this is a
     * VfTargetCampaign.
     */
    Object extras;
    private boolean isBannerTextEnabled = false;
    /**
     * May be null; such entries lose priority selection in VfVOVManager.getHighestPriority to any
     * entry that has a config.
     */
    private VfVOVConfigModel configModel;
    private Drawable drawable;
    private String campaignType;
    /**
     * False unless set through the setter; neither constructor takes it.
     */
    private boolean isPontisOffer = false;
    /**
     * Only set through the setter, so null after construction.
     */
    private String roamingImageUrl;

    public String getRoamingImageUrl() {
        return roamingImageUrl;
    }

    public void setRoamingImageUrl(String roamingImageUrl) {
        this.roamingImageUrl = roamingImageUrl;
    }

    /**
     * Sets campaignType and leaves bannerText empty.
     */
    public VfVOVServiceModel(String title, String subTitle, String textColor, String url, int type, Object extras, VfVOVConfigModel configModel, String campaignType, boolean isBannerTextEnabled) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgUrl = url;
        this.type = type;
        this.extras = extras;
        this.configModel = configModel;
        this.textColor = textColor;
        this.campaignType = campaignType;
        this.isBannerTextEnabled = isBannerTextEnabled;
    }

    /**
     * Sets bannerText but leaves campaignType null.
     */
    public VfVOVServiceModel(String title, String subTitle, String textColor, String url, int type, Object extras,
                             VfVOVConfigModel configModel, boolean isBannerTextEnabled, String bannerText) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgUrl = url;
        this.type = type;
        this.extras = extras;
        this.configModel = configModel;
        this.isBannerTextEnabled = isBannerTextEnabled;
        this.bannerText = bannerText;
        this.textColor = textColor;
    }

    public boolean isPontisOffer() {
        return isPontisOffer;
    }

    public void setPontisOffer(boolean pontisOffer) {
        isPontisOffer = pontisOffer;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Non-null only when the first constructor was given a value.
     */
    public String getCampaignType() {
        return campaignType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getExtras() {
        return extras;
    }

    public void setExtras(Object extras) {
        this.extras = extras;
    }

    public String getBannerText() {
        return bannerText;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public boolean isBannerTextEnabled() {
        return isBannerTextEnabled;
    }

    public void setBannerTextEnabled(boolean bannerTextEnabled) {
        isBannerTextEnabled = bannerTextEnabled;
    }

    public VfVOVConfigModel getConfigModel() {
        return configModel;
    }

    public void setConfigModel(VfVOVConfigModel configModel) {
        this.configModel = configModel;
    }

    @Override
    public int compareTo(@NonNull VfVOVServiceModel vodafoneVOV) {
        // Integer.compareTo sorts ascending by code, so ROAMING (1) comes before PONTIS (2), and
        // two entries with the same type compare as equal.
        return Integer.valueOf(this.type).compareTo(vodafoneVOV.type);
    }

    /**
     * No setter exists, so only the constructors set it.
     */
    public String getTextColor() {
        return textColor;
    }

}
