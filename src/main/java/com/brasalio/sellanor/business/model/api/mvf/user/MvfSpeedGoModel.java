/*
 * Describes the automatic speed bucket: owner, title, name, type, last booking, booking counters,
 * price, quota, barring flags and a reference URI. It stores every value as text and has no
 * setters. The getters parse the text on each call into int, double or boolean, so bad or missing
 * text fails at read time rather than when the object is filled.
 */
package com.brasalio.sellanor.business.model.api.mvf.user;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfSpeedGoModel extends MvfBaseModel  implements Serializable {

    private String name;
    private String belongsToOwner;
    private String title;
    private String type;
    private String lastAutobooking;
    private String bookingsCounter;
    private String maxBookings;
    private String grossAmount;
    private String volumeQuota;
    private String isBarringBC;
    private String isBarringPermanent;
    private String refUri;

    public String getBelongsToOwner() {
        return belongsToOwner;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getRefUri() {
        return refUri;
    }

    public String getType() {
        return type;
    }

    public int getMaxBookings() {
        // Integer.parseInt throws NumberFormatException for null or non-numeric text.
        return Integer.parseInt(maxBookings);
    }

    public String getLastAutobooking() {
        return lastAutobooking;
    }

    public int getBookingsCounter() {
        return Integer.parseInt(bookingsCounter);
    }

    public double getGrossAmount() {
        return Double.parseDouble(grossAmount);
    }

    public double getGrossAmountInCents() {
        // Divides the parsed amount by 100, e.g. "499" gives 4.99.
        return Double.parseDouble(grossAmount) / 100;
    }

    // 1048576 bytes = 1 MB
    private int convertBytesToMB(int bytes) {
        // Integer division truncates, e.g. 1572864 bytes gives 1, and anything under 1048576 gives
        // 0.
        return bytes / 1048576;
    }

    public boolean isBarringBC() {
        // Boolean.parseBoolean gives true only for "true" in any case; null or other text gives
        // false.
        return Boolean.parseBoolean(isBarringBC);
    }

    public boolean isBarringPermanent() {
        return Boolean.parseBoolean(isBarringPermanent);
    }

    public String getVolumeQuota() {
        return volumeQuota;
    }

    public String getVolumeQuotaInMB() {
        // Parses the quota as an int, so text above 2147483647 bytes throws; "524288000" yields
        // "500".
        return String.valueOf(convertBytesToMB(Integer.parseInt(volumeQuota)));
    }

    public boolean isBookingCounterLessThanMax() {
        // Throws if either counter is missing or not numeric; equal counters give false.
        return getBookingsCounter() < getMaxBookings();
    }
}
