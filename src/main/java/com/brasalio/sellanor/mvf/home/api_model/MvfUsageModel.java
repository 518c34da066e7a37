/*
 * Carries one usage entry: its name, type, remaining, total and used amounts as strings, unit,
 * dates, roll-over data, bookings and several display flags. Most accessors store and return
 * fields unchanged. The getters for remaining, total and used first pass the raw value to
 * StringUtils.isNullEmpty and return null when it matches, so a value that was set can read back
 * as null.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.Serializable;
import java.util.List;

public class MvfUsageModel extends MvfBaseModel implements Serializable {

    private String name;

    private String type;

    private String remaining;

    private String total;

    private String used;

    private String unitOfMeasure;

    private String lastUpdateDate;

    /**
     * Typed as Object, so any value can be stored here; readers must check its runtime type before
     * using it.
     */
    private Object endDate;

    private boolean rollOverIndicator;

    private List<MvfBookingModel> bookings = null;

    private String lastRollOveredTime;

    private boolean isUnlimited;

    private boolean isCMSFlat;
    /**
     * Starts at -1 and keeps that value until setRemainingHours is called, so reading -1 can mean
     * the setter never ran.
     */
    private int remainingHours = -1;

    public static final String SERVER_PACKAGE_DATA_1 = "mb";
    public static final String SERVER_PACKAGE_DATA_2 = "Daten MB";

    public boolean isShowNoOwnerNotice() {
        return showNoOwnerNotice;
    }

    public void setShowNoOwnerNotice(boolean showNoOwnerNotice) {
        this.showNoOwnerNotice = showNoOwnerNotice;
    }

    public boolean isShowZeroUsageNotice() {
        return showZeroUsageNotice;
    }

    public void setShowZeroUsageNotice(boolean showZeroUsageNotice) {
        this.showZeroUsageNotice = showZeroUsageNotice;
    }

    public boolean isShowMemberUsageNotice() {
        return showMemberUsageNotice;
    }

    public void setShowMemberUsageNotice(boolean showMemberUsageNotice) {
        this.showMemberUsageNotice = showMemberUsageNotice;
    }

    /**
     * These three flags are declared after their accessors but behave like the other fields; as
     * primitives they read false until set.
     */
    private boolean showNoOwnerNotice;
    private boolean showZeroUsageNotice;
    private boolean showMemberUsageNotice;

    public boolean isUnlimited() {
        return isUnlimited;
    }

    /**
     * The setter is named setUnlimited while the field is isUnlimited, so code looking for
     * setIsUnlimited will not find it.
     */
    public void setUnlimited(boolean unlimited) {
        isUnlimited = unlimited;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemaining() {
        // Whenever StringUtils.isNullEmpty matches the stored text, null is returned in its place,
        // so callers only need to test for null.
        if(StringUtils.isNullEmpty(remaining)) {
            return null;
        }
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public String getTotal() {
        // Follows the same rule as getRemaining, while setTotal still stores whatever it receives.
        if(StringUtils.isNullEmpty(total)) {
            return null;
        }
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public boolean isRollOverIndicator() {
        return rollOverIndicator;
    }

    public void setRollOverIndicator(boolean rollOverIndicator) {
        this.rollOverIndicator = rollOverIndicator;
    }

    public List<MvfBookingModel> getBookings() {
        return bookings;
    }

    public void setBookings(List<MvfBookingModel> bookings) {
        this.bookings = bookings;
    }

    public String getUsed() {
        // used follows the same null rule, so a value matched by isNullEmpty reads back as null.
        if(StringUtils.isNullEmpty(used)) {
            return null;
        }
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getLastRollOveredTime() {
        return lastRollOveredTime;
    }

    public void setLastRollOveredTime(String lastRollOveredTime) {
        this.lastRollOveredTime = lastRollOveredTime;
    }

    public int getRemainingHours() {
        return remainingHours;
    }

    public void setRemainingHours(int remainingHours) {
        this.remainingHours = remainingHours;
    }

    /**
     * The setter takes cmsFlat while the field keeps the isCMSFlat name; both accessors touch only
     * that field.
     */
    public void setCMSFlat(boolean cmsFlat) {
        isCMSFlat = cmsFlat;
    }

    public boolean isCMSFlat() {
        return isCMSFlat;
    }
}
