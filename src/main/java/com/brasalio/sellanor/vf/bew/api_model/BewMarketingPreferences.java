/*
 * Serializable holder for a list of terms items; the list starts empty rather than null, so
 * reading it before any set gives an empty list.
 */
package com.brasalio.sellanor.vf.bew.api_model;

import com.brasalio.sellanor.vf.bew.model.BewTermsItem;

import java.io.Serializable;
import java.util.ArrayList;

public class BewMarketingPreferences implements Serializable {
    private ArrayList<BewTermsItem> permissionsList = new ArrayList<>();
    private String permissionStatus;

    public ArrayList<BewTermsItem> getPermissionsList() {
        return permissionsList;
    }

    /**
     * Stores the caller's list reference as given, so passing null replaces the empty default with
     * null.
     */
    public void setPermissionsList(ArrayList<BewTermsItem> permissionsList) {
        this.permissionsList = permissionsList;
    }
}
