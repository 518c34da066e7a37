/*
 * Serializable set of marketing preferences whose flag fields take their JSON keys from Gson's
 * SerializedName annotations. It holds two lists that start empty instead of null: the terms items
 * and the reference details. It also holds a status string, a version number and two pairs of
 * flags. The pairs are combined only in isShowBEW.
 */
package com.brasalio.sellanor.vf.bew.api_model;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.vf.bew.model.BewReferenceItem;
import com.brasalio.sellanor.vf.bew.model.BewTermsItem;

import java.io.Serializable;
import java.util.ArrayList;

public class MarketingPreferences implements Serializable {
    private ArrayList<BewTermsItem> permissionsList = new ArrayList<>();

    /**
     * Neither original flag has a setter in this class, so each stays false unless its annotated
     * JSON key fills it.
     */
    @SerializedName("Original_DEV")
    private boolean originalDev;

    @SerializedName("Original_ADV")
    private boolean originalAdv;

    private String permissionStatus;

    @SerializedName("showBEW_DEV")
    private boolean showBewDev;

    @SerializedName("showBEW_ADV")
    private boolean showBewAdv;

    /**
     * Kept as an int here, whereas TermsBody carries its version as a String.
     */
    private int bewVersion;

    private ArrayList<BewReferenceItem> permissionBEWReferenceDetails = new ArrayList<>();

    public boolean isOriginalDev() {
        return originalDev;
    }

    public boolean isOriginalAdv() {
        return originalAdv;
    }

    public String getPermissionStatus() {
        return permissionStatus;
    }

    public void setPermissionStatus(String permissionStatus) {
        this.permissionStatus = permissionStatus;
    }

    /**
     * True when either flag is set: DEV false with ADV true gives true, and both false gives
     * false.
     */
    public boolean isShowBEW() {
        if (showBewDev || showBewAdv){
            return true;
        }
        else{
            return false;
        }
    }

    public int getBewVersion() {
        return bewVersion;
    }

    public void setBewVersion(int bewVersion) {
        this.bewVersion = bewVersion;
    }

    public ArrayList<BewTermsItem> getPermissionsList() {
        return permissionsList;
    }

    public void setPermissionsList(ArrayList<BewTermsItem> permissionsList) {
        this.permissionsList = permissionsList;
    }

    public ArrayList<BewReferenceItem> getPermissionBEWReferenceDetails() {
        return permissionBEWReferenceDetails;
    }

    public void setPermissionBEWReferenceDetails(ArrayList<BewReferenceItem> permissionBEWReferenceDetails) {
        this.permissionBEWReferenceDetails = permissionBEWReferenceDetails;
    }

    public boolean isShowBewDev() {
        return showBewDev;
    }

    public boolean isShowBewAdv() {
        return showBewAdv;
    }
}
