/*
 * Holds the display and booking data of one pass: texts, price, codes, date strings, a status, a
 * list position, an entry point and a partner list. All of it is set and read through plain
 * accessors with no checks. It is Serializable, so the whole object can be passed along, and it
 * sorts by position through compareTo. A static helper turns a date string into a Date, shifts it
 * by a number of days and formats it again.
 */
package com.brasalio.sellanor.mvf.enjoy_more.model;

import androidx.annotation.NonNull;

import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Represents tariff options screen element.
 */
public class MvfEnjoyMorePassModel implements Serializable, Comparable<MvfEnjoyMorePassModel> {

    public enum CameFrom {
        HOME, TARRIF, UNDEFINED
    }

    private String name;
    private String cardTitle1;
    private String cardTitle2;
    private String iconURL;
    private String price;
    private String shortDescription;
    private String longDescription;
    private String code;
    private String socCode;
    /**
     * Dates are kept as unparsed strings. Only editFormattedDate turns such a string into a Date,
     * and only for the length of one call.
     */
    private String startDate;
    private String legal;
    private String hint;
    private String cancellationDate;
    private String minDurationDate;
    private String billCycleEndDate;
    private boolean showHint;
    /**
     * The presenter picks its messages from this value. Bookable selects booking texts, and
     * SwitchedFutureBooked and Cancelled select revert texts. It stays null until setStatus is
     * called.
     */
    private BusinessConstants.EnjoyMoreStatusEnum status;
    /**
     * Sort key for compareTo; it defaults to 0, so passes whose position was never set sort
     * together.
     */
    private int position;
    /**
     * Each new instance starts as UNDEFINED until setCameFrom assigns an entry point.
     */
    private CameFrom cameFrom = CameFrom.UNDEFINED;
    private boolean inclusive;
    /**
     * Starts as an empty list, so a new pass can be iterated without a null check. The setter
     * replaces the reference, so the caller's list is stored itself, not a copy.
     */
    private ArrayList<EnjoyMorePartnerModel> enjoyMorePartnerModels = new ArrayList<>();

    /**
     * Constructor for {@link MvfEnjoyMorePassModel}
     */
    public MvfEnjoyMorePassModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BusinessConstants.EnjoyMoreStatusEnum getStatus() {
        return status;
    }

    public void setStatus(BusinessConstants.EnjoyMoreStatusEnum status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(String cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCardTitle1() {
        return cardTitle1;
    }

    public void setCardTitle1(String title) {
        this.cardTitle1 = title == null ? null : title;
    }

    public String getCardTitle2() {
        return cardTitle2;
    }

    public void setCardTitle2(String title) {
        this.cardTitle2 = title == null ? null : title;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSocCode() {
        return socCode;
    }

    public void setSocCode(String socCode) {
        this.socCode = socCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public boolean isShowHint() {
        return showHint;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    public ArrayList<EnjoyMorePartnerModel> getEnjoyMorePartnerModels() {
        // Returns the stored list itself, so changes made by the caller also change this pass.
        return enjoyMorePartnerModels;
    }

    public void setEnjoyMorePartnerModels(ArrayList<EnjoyMorePartnerModel> enjoyMorePartnerModels) {
        this.enjoyMorePartnerModels = enjoyMorePartnerModels;
    }

    public void setCameFrom(CameFrom cameFrom) {
        this.cameFrom = cameFrom;
    }

    public CameFrom getCameFrom() {
        return cameFrom;
    }

    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public boolean isInclusive() {
        return inclusive;
    }

    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    public String getMinDurationDate() {
        return minDurationDate;
    }

    public void setMinDurationDate(String minDurationDate) {
        this.minDurationDate = minDurationDate;
    }

    public String getBillCycleEndDate() {
        return billCycleEndDate;
    }

    public void setBillCycleEndDate(String billCycleEndDate) {
        this.billCycleEndDate = billCycleEndDate;
    }

    @Override
    public int compareTo(@NonNull MvfEnjoyMorePassModel o) {
        // Gives ascending order by position. For example, a pass at position 2 compared with one
        // at 5 yields -3, so the first sorts ahead.
        return this.getPosition() - o.getPosition();
    }

    /**
     * Parses cancellationDate with originalDateFormat in the app locale and moves it by
     * daysToBeAdded days through DateUtils. It then formats the result with
     * serverPriceCancellationDataFormat, so the input and output patterns may differ.
     */
    public static String editFormattedDate(String cancellationDate, int daysToBeAdded, String originalDateFormat, String serverPriceCancellationDataFormat){
        if (!StringUtils.isEmpty(cancellationDate)) {
            Date date = DateUtils.stringToDate(cancellationDate, originalDateFormat, BusinessConstants.VF_APP_LOCALE);
            Date newDate = DateUtils.addSubtractDays(date,daysToBeAdded);

            return DateUtils.dateToString(newDate, serverPriceCancellationDataFormat);
        }
        // A null or empty input skips parsing and returns an empty string.
        return "";
    }
}
