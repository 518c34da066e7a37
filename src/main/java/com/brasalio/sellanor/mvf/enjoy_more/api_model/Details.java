/*
 * Groups the detail data of an offer: an array of Apps, an inclusive flag, a title, prefix and
 * suffix strings and an InfoIcon. Title, apps, inclusive and info icon have setters, while prefix
 * and suffix can only be read here.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

public class Details {


    private Apps[] apps;
    private boolean inclusive;
    private String title;
    private String sufix;
    private String prefix;
    private InfoIcon infoIcon;

    public InfoIcon getInfoIcon() {
        return infoIcon;
    }

    public void setInfoIcon(InfoIcon infoIcon) {
        this.infoIcon = infoIcon;
    }

    public boolean isInclusive() {
        return inclusive;
    }

    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored array itself, so element changes made by the caller are seen by this
     * object.
     */
    public Apps[] getApps() {
        return apps;
    }

    public void setApps(Apps[] apps) {
        this.apps = apps;
    }

    public String getSufix() {
        return sufix;
    }

    public String getPrefix() {
        return prefix;
    }
}
