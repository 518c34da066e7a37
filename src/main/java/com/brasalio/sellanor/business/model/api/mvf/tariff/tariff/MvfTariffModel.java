/*
 * Groups a tariff's option text, its booked, bookable and booked high-speed SOC lists, and several
 * date strings, and answers lookups over those lists. Each lookup scans a list in order and
 * matches a SOC by code without regard to case. The has... methods ask whether a code is among the
 * booked SOCs, and the is...Bookable methods whether it is among the bookable ones. Three getters,
 * for the tariff option and two date strings, return text decoded from HTML, while the others
 * return values as stored.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.tariff;

import android.text.Html;

import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleSocListModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;
import java.util.Date;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;

public class MvfTariffModel extends MvfBaseModel {
    /**
     * Static and so shared by every instance; this class only reads it, through
     * getYoungPeopleSocList.
     */
    private static MvfYoungPeopleSocListModel youngPeopleSocList;
    private String tariffOption;
    private ArrayList<MvfSocModel> bookableSocs;
    private ArrayList<MvfSocModel> bookedSocs;
    private ArrayList<MvfSocModel> bookedHighSpeedSocs;
    private String nextCancellationDate;
    /**
     * Package-private Date kept alongside the nextSubsidyDate string; the two are set separately
     * and nothing here keeps them in step.
     */
    Date nextSubsidyDate2;
    private String nextSubsidyDate;
    private String cancellationDate;
    private String prolongationType;
    private String MarkerSOC;

    public static MvfYoungPeopleSocListModel getYoungPeopleSocList() {
        return youngPeopleSocList;
    }

    public String getTariffOption() {
        return tariffOption;
    }

    public void setTariffOption(String tariffOption) {
        this.tariffOption = tariffOption;
    }


    public ArrayList<MvfSocModel> getBookedHighSpeedSocs() {
        return bookedHighSpeedSocs;
    }

    public void setBookedHighSpeedSocs(ArrayList<MvfSocModel> bookedHighSpeedSocs) {
        this.bookedHighSpeedSocs = bookedHighSpeedSocs;
    }

    /**
     * Html.fromHtml strips markup and decodes entities, so "a &amp; b" becomes "a & b".
     */
    public String getNextSubsidyDate() {
        // A null field returns null without calling Html.fromHtml; getNextCancellationDate and
        // getTarifOption follow the same rule.
        return nextSubsidyDate == null ? null : Html.fromHtml(nextSubsidyDate).toString();
    }

    public void setNextSubsidyDate(String nextSubsidyDate) {
        this.nextSubsidyDate = nextSubsidyDate;
    }

    public Date getNextSubsidyDate2() {
        return nextSubsidyDate2;
    }

    public void setNextSubsidyDate2(Date nextSubsidyDate2) {
        this.nextSubsidyDate2 = nextSubsidyDate2;
    }

    public String getProlongationType() {
        return prolongationType;
    }

    public void setProlongationType(String prolongationType) {
        this.prolongationType = prolongationType;
    }

    public String getNextCancellationDate() {
        return nextCancellationDate == null ? null : Html.fromHtml(nextCancellationDate).toString();
    }

    public void setNextCancellationDate(String nextCancellationDate) {
        this.nextCancellationDate = nextCancellationDate;
    }

    public String getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(String cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    /**
     * Reads the same field as getTariffOption but decodes HTML first, so a stored "<b>L</b>" comes
     * back as "L" here and unchanged from getTariffOption.
     */
    public String getTarifOption() {
        return tariffOption == null ? null : Html.fromHtml(tariffOption).toString();
    }

    public ArrayList<MvfSocModel> getBookableSocs() {
        return bookableSocs;
    }

    public void setBookableSocs(ArrayList<MvfSocModel> bookableSocs) {
        this.bookableSocs = bookableSocs;
    }

    /**
     * Checks bookable SOCs before booked ones, so a code present in both lists yields the bookable
     * entry. Both lists must be set before the call, since each is iterated directly. The match
     * uses equalsIgnoreCase, so "aroam" finds "AROAM"; no match returns null.
     */
    public MvfSocModel getSoc(String code){
        for (MvfSocModel s: bookableSocs)
            if (s.getCode().equalsIgnoreCase(code))
                return s;

        for (MvfSocModel s: bookedSocs)
            if (s.getCode().equalsIgnoreCase(code))
                 return s;

        return null;
    }

    /**
     * Booked-only variant of getSoc; bookedSocs must be non-null before the call.
     */
    public MvfSocModel getBookedSoc(String code){
        for (MvfSocModel s: bookedSocs)
            if (s.getCode().equalsIgnoreCase(code))
                return s;

        return null;
    }

    public MvfSocModel getBookableSoc(String code){
        for (MvfSocModel s: bookableSocs)
            if (s.getCode().equalsIgnoreCase(code))
                return s;

        return null;
    }

    /**
     * Same scan as getBookableSoc, returning whether a match exists instead of the SOC itself.
     */
    public boolean isBookableSoc(String code){
        for (MvfSocModel s: bookableSocs)
            if (s.getCode().equalsIgnoreCase(code))
                return true;
        return false;
    }

    public ArrayList<MvfSocModel> getBookedSocs() {
        return bookedSocs;
    }

    public void setBookedSocs(ArrayList<MvfSocModel> bookedSocs) {
        this.bookedSocs = bookedSocs;
    }

    public boolean hasReiseflat(){
        // True when either of two codes is booked; each check rescans bookedSocs, so this can cost
        // two full passes.
        return ( getBookedSoc("AROAM") != null || getBookedSoc("AROAMFOC") != null);
    }

    public boolean hasPromoSoc(){
        return ( getBookedSoc("PROMO020") != null);
    }

    public boolean hasReiseflatPlus(){
        return (getBookedSoc("RFLATDAY") != null);
    }
    /**
     * The one-line checks from here follow one pattern, with one lookup per code joined by ||, so
     * hasReiseflatMonth is true if either of its two codes is booked.
     */
    public boolean hasReiseflatMonth(){ return (getBookedSoc("RFLATMONT") != null || getBookedSoc("RFLATMON2") != null); }
    public boolean hasReiseflatUS(){ return (getBookedSoc("RFLATUS1W") != null || getBookedSoc("RFLATUS4W") != null); }
    public boolean hasReiseVersprechenAsien(){ return (getBookedSoc("VF_ASOPT") != null); }

    public boolean hasDas(){ return (getBookedSoc("DASDAY") != null); };
    public boolean hasDasThirty(){ return (getBookedSoc("DASDAY30") != null); }
    /**
     * The ...Bookable checks search bookableSocs instead, so if a code appears in both lists, its
     * has... check and its ...Bookable check are both true.
     */
    public boolean isDasBookable(){ return (getBookableSoc("DASDAY") != null); };
    public boolean isDasThirtyBookable(){ return (getBookableSoc("DASDAY30") != null); };
    public boolean isReiseVersprechenAsienBookable(){ return (getBookableSoc("VF_ASOPT") != null); }


    public boolean hasReisePaketData(){ return (getBookedSoc("VF_RCOCO") != null); };
    public boolean hasReisePaketRow(){ return (getBookedSoc("VF_RCROW") != null); };
    public boolean isReisePaketDataBookable(){ return (getBookableSoc("VF_RCOCO") != null); };

    public String getMarkerSOC() {
        return MarkerSOC;
    }

    /**
     * Stores the value read by getMarkerSOC; no lookup in this class uses it.
     */
    public void setMarkerSOC(String markerSOC) {
        MarkerSOC = markerSOC;
    }
}
