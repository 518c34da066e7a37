/*
 * Serializable detail data for a pass: an inclusive flag, title, prefix, suffix, an InfoIcon and a
 * list of MvfEnjoyMoreAppModel entries. Only getters exist here, so every value must be filled in
 * from outside this class.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfEnjoyMoreExtendedPassDetailsModel extends MvfBaseModel implements Serializable {

    private boolean inclusive;
    private String title;
    /**
     * Starts as an empty list rather than null, so getApps returns something to iterate when no
     * apps were filled in, unless the field is replaced.
     */
    private ArrayList<MvfEnjoyMoreAppModel> apps = new ArrayList<>();
    private String sufix;
    private String prefix;
    private InfoIcon infoIcon;

    public boolean isInclusive() {
        return inclusive;
    }

    public InfoIcon getInfoIcon() {
        return infoIcon;
    }


    public ArrayList<MvfEnjoyMoreAppModel> getApps() {
        return apps;
    }


    /**
     * Reads the same field as isInclusive, so the two accessors always agree.
     */
    public boolean getInclusive() {
        return inclusive;
    }

    public String getTitle() {
        return title;
    }


    public String getSufix() {
        return sufix;
    }

    public String getPrefix() {
        return prefix;
    }
}
