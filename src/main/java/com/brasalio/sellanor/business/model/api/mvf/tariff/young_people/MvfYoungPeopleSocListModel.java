/*
 * Keeps option state for a young-people tariff: booked and bookable option lists, lists of options
 * to book, to unbook, left unchanged and displayed, and the chosen promotion code. No method here
 * moves options between these lists; they are only stored and returned. One object sits in a
 * static slot, set by setInstance and read by getInstance.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.young_people;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;
import java.util.List;

public class MvfYoungPeopleSocListModel extends MvfBaseModel {

    private static MvfYoungPeopleSocListModel instance;

    private ArrayList<MvfYoungPeopleSocModel> bookedSocs;

    private ArrayList<MvfYoungPeopleSocModel> bookableSocs;

    /**
     * Public as well as reachable through its getter and setter, so it can be replaced without
     * going through the setter.
     */
    public List<MvfYoungPeopleSocModel> toBeBookedOptions;

    public List<MvfYoungPeopleSocModel> toBeUnBookedOptions;

    public List<MvfYoungPeopleSocModel> unchangedOptions;

    private List<MvfYoungPeopleSocModel> displayedOptions;

    private String promoSoc;

    public synchronized static MvfYoungPeopleSocListModel getInstance() {
        return instance;
    }

    public static void setInstance(MvfYoungPeopleSocListModel instance) {
        MvfYoungPeopleSocListModel.instance = instance;
    }

    public List<MvfYoungPeopleSocModel> getToBeBookedOptions() {
        return toBeBookedOptions;
    }

    public void setToBeBookedOptions(List<MvfYoungPeopleSocModel> toBeBookedOptions) {
        this.toBeBookedOptions = toBeBookedOptions;
    }

    public List<MvfYoungPeopleSocModel> getToBeUnBookedOptions() {
        return toBeUnBookedOptions;
    }

    public void setToBeUnBookedOptions(List<MvfYoungPeopleSocModel> toBeUnBookedOptions) {
        this.toBeUnBookedOptions = toBeUnBookedOptions;
    }

    public List<MvfYoungPeopleSocModel> getUnchangedOptions() {
        return unchangedOptions;
    }

    public void setUnchangedOptions(List<MvfYoungPeopleSocModel> unchangedOptions) {
        this.unchangedOptions = unchangedOptions;
    }

    public List<MvfYoungPeopleSocModel> getDisplayedOptions() {
        return displayedOptions;
    }

    public void setDisplayedOptions(List<MvfYoungPeopleSocModel> displayedOptions) {
        this.displayedOptions = displayedOptions;
    }

    public ArrayList<MvfYoungPeopleSocModel> getBookableSocs() {
        return bookableSocs;
    }

    public void setBookableSocs(ArrayList<MvfYoungPeopleSocModel> bookableSocs) {
        this.bookableSocs = bookableSocs;
    }

    public ArrayList<MvfYoungPeopleSocModel> getBookedSocs() {
        return bookedSocs;
    }

    public void setBookedSocs(ArrayList<MvfYoungPeopleSocModel> bookedSocs) {
        this.bookedSocs = bookedSocs;
    }

    public String getPromoSoc() {
        return promoSoc;
    }

    public void setPromoSoc(String promoSoc) {
        this.promoSoc = promoSoc;
    }

    /**
     * Searches only bookableSocs, in order, and returns the first entry whose getCode() equals
     * code; booked options are not searched. It returns null when the list is null or empty,
     * without touching code, or when nothing matches. A null code with a non-empty list throws
     * NullPointerException.
     */
    public MvfYoungPeopleSocModel getSoc(String code) {
        MvfYoungPeopleSocModel result = null;
        if (bookableSocs != null && bookableSocs.size()>0) {
            for(MvfYoungPeopleSocModel x:bookableSocs) {
                if (code.equals(x.getCode())) {
                    result = x;
                    break;
                }
            }
        }
        return result;
    }

}
