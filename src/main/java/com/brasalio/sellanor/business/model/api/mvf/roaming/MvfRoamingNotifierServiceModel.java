/*
 * Carries what to show for a roaming notice: three show flags plus a country, a flag URL and a
 * welcome message URL.
 */
package com.brasalio.sellanor.business.model.api.mvf.roaming;

public class MvfRoamingNotifierServiceModel {

    /**
     * Has no initializer, but as a field it still defaults to false like the other two flags.
     */
    private boolean shouldShowFlag;
    private boolean shouldShowBanner = false;
    private boolean shouldShowOverlay = false;
    /**
     * The three strings start empty and their setters turn null into an empty string, so through
     * this class they never hold null and callers can use them without null checks.
     */
    private String country = "";
    private String flagUrl = "";
    private String welcomeMessageUrl = "";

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
        this.welcomeMessageUrl = (welcomeMessageUrl == null) ? "" : welcomeMessageUrl;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = (flagUrl == null) ? "" : flagUrl;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = (country == null) ? "" : country;
    }

    public boolean isShouldShowFlag() {
        return shouldShowFlag;
    }

    public void setShouldShowFlag(boolean shouldShowFlag) {
        this.shouldShowFlag = shouldShowFlag;
    }
}
