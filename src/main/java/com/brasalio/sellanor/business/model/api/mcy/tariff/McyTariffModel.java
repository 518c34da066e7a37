/*
 * Describes one tariff: identifying kiasCode, label and descriptions, price, runtime dates, a
 * pending future tariff change, and volume counters in numeric and display-string forms. kiasCode,
 * label, the descriptions, price and bookable can be set here, while fields such as the volume
 * counters can only be read through getters.
 */
package com.brasalio.sellanor.business.model.api.mcy.tariff;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.ArrayList;
import java.util.List;

public class McyTariffModel extends McyBaseModel {

    private boolean bookable;
    /**
     * The runtime end and the future-change fields are plain strings, not parsed dates, so any
     * date handling happens in the caller.
     */
    private String endOfRuntime;
    private String formattedPrice;
    private String futureTariffChangeDate;
    private String futureTariffKiasCode;
    private String futureTariffLabel;

    private String kiasCode;
    private String label;
    private String longDescription;
    /**
     * Numeric price as a double next to formattedPrice, a ready-made display string; setPrice
     * changes only this field, not the formatted one.
     */
    private double price;
    private Object roundingRule;
    private int salePriority;
    private String shortDescription;
    private boolean sleeping;
    private Object startOfRuntime;
    private double swapCosts;
    /**
     * Volume values come both as doubles (max, remaining, used) and as preformatted strings with
     * or without unit; the two forms are stored independently and neither is derived from the
     * other here.
     */
    private double volumeMax;
    private String volumeMaxWithUnit;
    private double volumeRemaining;
    private String volumeRemainingWithUnit;
    private String volumeRemainingWithoutUnit;
    private double volumeUsed;
    private String volumeUsedPercentage;
    private String volumeUsedWithUnit;
    private String volumeUsedWithoutUnit;
    /**
     * Starts as an empty list rather than null, and the getter returns this same list, so items a
     * caller adds end up in the model.
     */
    private List<String> tariffIncludedServices = new ArrayList<>();

    // ================= getters and setters ============================ //

    public boolean getBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public String getEndOfRuntime() {
        return endOfRuntime;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getFutureTariffChangeDate() {
        return futureTariffChangeDate;
    }

    public String getFutureTariffKiasCode() {
        return futureTariffKiasCode;
    }

    public String getKiasCode() {
        return kiasCode;
    }

    public void setKiasCode(String kiasCode) {
        this.kiasCode = kiasCode;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public boolean getSleeping() {
        return sleeping;
    }

    public List<String> getTariffIncludedServices() {
        return tariffIncludedServices;
    }

    public double getVolumeMax() {
        return volumeMax;
    }

    public double getVolumeRemaining() {
        return volumeRemaining;
    }

    public double getVolumeUsed() {
        return volumeUsed;
    }

    public String getVolumeUsedPercentage() {
        return volumeUsedPercentage;
    }
}
