/*
 * Holds one promo's option state: the promo code, the bookable and booked option lists, three
 * public option lists and a displayed list, each only stored and returned here. A static instance
 * stored with setInstance is read back with getInstance, which returns null until it is set.
 * getSoc finds a bookable option by its code.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.young_people;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;
import java.util.List;

public class MvfYoungPeopleSocListModel extends MvfBaseModel {

    private static MvfYoungPeopleSocListModel instance;

    private String promoSoc;

    /**
     * Each list field stays null until its setter runs or deserialization fills it.
     */
    private ArrayList<MvfYoungPeopleSocModel> bookableSocs;
    private ArrayList<MvfYoungPeopleSocModel> bookedSocs;

    /**
     * These three lists are public and also have getters and setters, so they can change without
     * going through the setters.
     */
    public List<MvfYoungPeopleSocModel> toBeBookedOptions;
    public List<MvfYoungPeopleSocModel> toBeUnBookedOptions;
    public List<MvfYoungPeopleSocModel> unchangedOptions;

    private List<MvfYoungPeopleSocModel> displayedOptions;

    public synchronized static MvfYoungPeopleSocListModel getInstance() {
        return instance;
    }
    public static void setInstance(MvfYoungPeopleSocListModel result) {
        instance = result;
    }

    public List<MvfYoungPeopleSocModel> getToBeBookedOptions() {
        return toBeBookedOptions;
    }

    public void setToBeBookedOptions(final List<MvfYoungPeopleSocModel> toBeBookedOptions) {
        this.toBeBookedOptions = toBeBookedOptions;
    }

    public List<MvfYoungPeopleSocModel> getToBeUnBookedOptions() {
        return toBeUnBookedOptions;
    }

    public void setToBeUnBookedOptions(final List<MvfYoungPeopleSocModel> toBeUnBookedOptions) {
        this.toBeUnBookedOptions = toBeUnBookedOptions;
    }

    public List<MvfYoungPeopleSocModel> getUnchangedOptions() {
        return unchangedOptions;
    }

    public void setUnchangedOptions(final List<MvfYoungPeopleSocModel> unchangedOptions) {
        this.unchangedOptions = unchangedOptions;
    }

    public List<MvfYoungPeopleSocModel> getDisplayedOptions() {
        return displayedOptions;
    }

    public void setDisplayedOptions(final List<MvfYoungPeopleSocModel> displayedOptions) {
        this.displayedOptions = displayedOptions;
    }

    public ArrayList<MvfYoungPeopleSocModel> getBookableSocs() {
        return bookableSocs;
    }

    public void setBookableSocs(final ArrayList<MvfYoungPeopleSocModel> bookableSocs) {
        this.bookableSocs = bookableSocs;
    }

    public ArrayList<MvfYoungPeopleSocModel> getBookedSocs() {
        return bookedSocs;
    }

    public void setBookedSocs(final ArrayList<MvfYoungPeopleSocModel> bookedSocs) {
        this.bookedSocs = bookedSocs;
    }

    public String getPromoSoc() {
        return promoSoc;
    }

    public void setPromoSoc(final String promoSoc) {
        this.promoSoc = promoSoc;
    }

    /**
     * Scans bookableSocs in order and returns the first option whose code equals the argument;
     * bookedSocs is not searched. Returns null when the list is null, empty or has no match, and
     * code must be non-null because equals is called on it.
     */
    public MvfYoungPeopleSocModel getSoc(final String code) {
        if(bookableSocs != null && bookableSocs.size() > 0) {
            for(MvfYoungPeopleSocModel yungSoc : bookableSocs) {
                if(code.equals(yungSoc.getCode())) {
                    return yungSoc;
                }
            }
        }
        return null;
    }
}
