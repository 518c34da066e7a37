/*
 * Carries three consent flags that Gson reads from the JSON keys given in @SerializedName, for
 * example LI-OM into li_om.
 */
package com.brasalio.sellanor.vf.onboard.model;

import com.google.gson.annotations.SerializedName;

public class VfPermissionsSettingsModel {

    @SerializedName("LI-OM")
    private Boolean li_om;
    @SerializedName("LI-OPT")
    private Boolean li_opt;
    @SerializedName("LI-NBA")
    private Boolean li_nba;

    public VfPermissionsSettingsModel() {

    }

    /**
     * Unset or missing keys read as false: if the JSON lacks LI-OM the field stays null and this
     * returns false; the other two getters work the same way.
     */
    public Boolean isLi_om() {
        return li_om == null ? false : li_om;
    }

    public void setLi_om(Boolean li_om) {
        this.li_om = li_om;
    }

    public Boolean isLi_opt() {
        return li_opt == null ? false : li_opt;
    }

    public void setLi_opt(Boolean li_opt) {
        this.li_opt = li_opt;
    }

    public Boolean isLi_nba() {
        return li_nba == null ? false : li_nba;
    }

    public void setLi_nba(Boolean li_nba) {
        this.li_nba = li_nba;
    }
}
