package com.brasalio.sellanor.mvf.roaming.model;

import java.io.Serializable;

/**
 * The country the user is roaming in, with its flag and welcome image urls, as MvfRoamingConfigService resolves it from the location and the roaming config.
 */
public class MvfRoamingConfigServiceModel implements Serializable {

    private String countryCode;
    private String countryName;
    private String countryFlagUrl;
    private String countryWelcomeUrl;
    private String date;
    private boolean forRoamingCard = true;
    private boolean shouldShowFlag = true;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    public String getCountryWelcomeUrl() {
        return countryWelcomeUrl;
    }

    public void setCountryWelcomeUrl(String countryWelcomeUrl) {
        this.countryWelcomeUrl = countryWelcomeUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isForRoamingCard() {
        return forRoamingCard;
    }

    public void setForRoamingCard(boolean forRoamingCard) {
        this.forRoamingCard = forRoamingCard;
    }

    public boolean isShouldShowFlag() {
        return shouldShowFlag;
    }

    public void setShouldShowFlag(boolean shouldShowFlag) {
        this.shouldShowFlag = shouldShowFlag;
    }
}
