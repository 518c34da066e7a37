/*
 * Holds a speed bucket offer as raw strings and converts some of them only when read: counts
 * through Integer.parseInt, the gross amount through Double.parseDouble, the barring flags through
 * Boolean.parseBoolean and the volume quota through Long.parseLong. Because parsing happens on
 * every call, a null or malformed count, amount or quota throws at read time. A barring flag that
 * is null, or anything other than "true" in any case, reads false.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfSpeedGoModel extends MvfBaseModel implements Serializable {
    private String belongsToOwner;
    private String maxBookings;
    private String title;
    private String bookingsCounter;
    private String name;
    private String lastAutobooking;
    private String grossAmount;
    private String refUri;
    private String type;
    private String volumeQuota;
    private String isBarringBC;
    private String isBarringPermanent;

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

    /**
     * Divides the parsed amount by 100, so "1250" reads as 12.5.
     */
    public double getGrossAmountInCents() {
        return Double.parseDouble(grossAmount)/100;
    }


    /**
     * Uses integer division by 1048576, so any remainder is dropped: 3145728 gives 3 and 1048575
     * gives 0.
     */
    private Long convertBytesToMB(Long bytes) {
        return bytes/(1024*1024);
    }


    public boolean isBarringBC() {
        return Boolean.parseBoolean(isBarringBC);
    }

    public boolean isBarringPermanent() {
        return Boolean.parseBoolean(isBarringPermanent);
    }

    public String getVolumeQuota() {
        return volumeQuota;
    }

    public String getVolumeQuotaInMB() {

        return String.valueOf(convertBytesToMB(Long.parseLong(volumeQuota)));
    }

    /**
     * Parses both strings on every call. A counter of "2" with a max of "3" returns true, while
     * "3" and "3" returns false.
     */
    public boolean isBookingCounterLessThanMax(){
        return getBookingsCounter() < getMaxBookings();
    }


}
