/*
 * Serializable set of display decisions for a roaming notice: whether to show an overlay, a banner
 * and a flag, plus the country and the flag and welcome-message URLs.
 */
package com.brasalio.sellanor.mvf.roaming.api_model;

import java.io.Serializable;

public class MvfRoamingNotifierServiceModel implements Serializable {
    private boolean shouldShowOverlay = false;
    private boolean shouldShowBanner = false;
    /**
     * These three strings start empty, and their setters turn null into "", so the getters never
     * return null while values go through the setters.
     */
    private String country = "";
    private String flagUrl = "";
    private String welcomeMessageUrl = "";
    /**
     * Has no initializer, so it starts false like the other two flags.
     */
    private boolean shouldShowFlag;

    public boolean isShouldShowBanner() {
        return shouldShowBanner;
    }

    public void setShouldShowBanner(boolean shouldShowBanner) {
        this.shouldShowBanner = shouldShowBanner;
    }

    public boolean isShouldShowOverlay() {
        return shouldShowOverlay;
    }

    public void setShouldShowOverlay(boolean shouldShowOverlay) {
        this.shouldShowOverlay = shouldShowOverlay;
    }

    public String getWelcomeMessageUrl() {
        return welcomeMessageUrl;
    }

    public void setWelcomeMessageUrl(String welcomeMessageUrl) {
        this.welcomeMessageUrl = welcomeMessageUrl == null ? "" : welcomeMessageUrl;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl == null ? "" : flagUrl;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country == null ? "" : country;
    }

    public boolean isShouldShowFlag() {
        return shouldShowFlag;
    }

    public void setShouldShowFlag(boolean shouldShowFlag) {
        this.shouldShowFlag = shouldShowFlag;
    }
}
