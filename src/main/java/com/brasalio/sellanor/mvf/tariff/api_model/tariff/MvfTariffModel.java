/*
 * Tariff data for one contract: booked and bookable option lists, date and prolongation strings, a
 * marker code and a class-wide young-people option list. Lookups walk the lists and compare option
 * codes ignoring case. The has methods check the booked list for fixed codes, and the Bookable
 * methods check the bookable list. Several getters strip HTML from stored strings when read and
 * return null when the field is null, and Lombok adds accessors only where annotated.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.tariff;

import android.text.Html;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocListModel;

import java.util.ArrayList;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

public class MvfTariffModel extends MvfBaseModel {
    /**
     * Static, so one value is shared by all instances; Lombok gives it only a getter.
     */
    @Getter
    private static MvfYoungPeopleSocListModel youngPeopleSocList;

    /**
     * Lombok creates getTariffOption, which returns the raw string, next to the hand-written
     * getTarifOption, which strips HTML.
     */
    @Getter
    @Setter
    private String tariffOption;
    /**
     * Package-private Date form of the next subsidy date, kept separately from the string field.
     */
    Date nextSubsidyDate2;
    @Getter
    @Setter
    private ArrayList<MvfSocModel> bookedHighSpeedSocs;
    private String nextSubsidyDate;
    private String prolongationType;
    private String nextCancellationDate;
    private ArrayList<MvfSocModel> bookableSocs;
    private ArrayList<MvfSocModel> bookedSocs;
    private String cancellationDate;
    private String MarkerSOC;

    public MvfTariffModel() {
    }

    public String getNextSubsidyDate() {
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

    public String getTarifOption() {
        return tariffOption == null ? null : Html.fromHtml(tariffOption).toString();
    }

    public ArrayList<MvfSocModel> getBookableSocs() {
        return bookableSocs;
    }

    public void setBookableSocs(ArrayList<MvfSocModel> bookableSocs) {
        this.bookableSocs = bookableSocs;
    }

    public MvfSocModel getSoc(String code) {
        // Bookable options are searched before booked ones, so a code present in both returns the
        // bookable entry. A null list reached by the search, or an entry with a null code met
        // before a match, throws NullPointerException.
        for (MvfSocModel soc : bookableSocs) {
            if (soc.getCode().equalsIgnoreCase(code))
                return soc;
        }

        for (MvfSocModel soc : bookedSocs) {
            if (soc.getCode().equalsIgnoreCase(code))
                return soc;
        }
        return null;
    }

    public MvfSocModel getBookedSoc(String code) {
        // Returns the first booked entry whose code matches ignoring case, or null; a null booked
        // list throws NullPointerException.
        for (MvfSocModel soc : bookedSocs) {
            if (soc.getCode().equalsIgnoreCase(code))
                return soc;
        }
        return null;
    }

    public MvfSocModel getBookableSoc(String code) {
        for (MvfSocModel soc : bookableSocs) {
            if (soc.getCode().equalsIgnoreCase(code))
                return soc;
        }
        return null;
    }

    /**
     * Same match as getBookableSoc, reduced to a yes-or-no answer.
     */
    public boolean isBookableSoc(String code) {
        for (MvfSocModel soc : bookableSocs) {
            if (soc.getCode().equalsIgnoreCase(code))
                return true;
        }
        return false;
    }

    public ArrayList<MvfSocModel> getBookedSocs() {
        return bookedSocs;
    }

    public void setBookedSocs(ArrayList<MvfSocModel> bookedSocs) {
        this.bookedSocs = bookedSocs;
    }

    public boolean hasReiseflat() {
        // True if either of two codes is booked; the has methods below follow the same pattern
        // with one or two codes.
        return getBookedSoc("AROAM") != null || getBookedSoc("AROAMFOC") != null;
    }

    public boolean hasPromoSoc() {
        return getBookedSoc("PROMO020") != null;
    }


    public boolean hasReiseflatPlus() {
        return getBookedSoc("RFLATDAY") != null;
    }

    public boolean hasReiseflatMonth() {
        return getBookedSoc("RFLATMONT") != null || getBookedSoc("RFLATMON2") != null;
    }

    public boolean hasReiseflatUS() {
        return getBookedSoc("RFLATUS1W") != null || getBookedSoc("RFLATUS4W") != null;
    }

    public boolean hasReiseVersprechenAsien() {
        return getBookedSoc("VF_ASOPT") != null;
    }

    public boolean hasDas() {
        return getBookedSoc("DASDAY") != null;
    }
    public boolean hasDasThirty() {
        return getBookedSoc("DASDAY30") != null;
    }

    public boolean isDasBookable() {
        // Bookable checks look only in the bookable list and ignore booked entries.
        return getBookableSoc("DASDAY") != null;
    }

    public boolean isDasThirtyBookable() {
        return getBookableSoc("DASDAY30") != null;
    }

    public boolean isReiseVersprechenAsienBookable() {
        return getBookableSoc("VF_ASOPT") != null;
    }


    public boolean hasReisePaketData() {
        return getBookedSoc("VF_RCOCO") != null;
    }


    public boolean hasReisePaketRow() {
        return getBookedSoc("VF_RCROW") != null;
    }

    public boolean isReisePaketDataBookable() {
        return getBookableSoc("VF_RCOCO") != null;
    }


    public String getMarkerSOC() {
        return MarkerSOC;
    }

    public void setMarkerSOC(String markerSOC) {
        MarkerSOC = markerSOC;
    }


}
