/*
 * Plain holder for one data option's code, texts, booking flags, unit and values; it does not
 * extend MvfBaseModel and has no setters.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.yolo;

public class MvfYoloDataSocModel {

    private String socCode;
    private String title;
    private String description;
    /**
     * Primitive fields read false or 0.0 when deserialization leaves them unset, so a missing
     * value cannot be told apart from an explicit false or zero.
     */
    private boolean booked;
    private boolean futureBooked;
    private boolean futureDeleted;
    private String unit;
    private double value;
    private double benefitValue;

    public String getSocCode() {
        return socCode;
    }
    public String getTitle() {
        return title;
    }
    public String getDescription() {
        return description;
    }
    public boolean isBooked() {
        return booked;
    }
    public boolean isFutureBooked() {
        return futureBooked;
    }
    public boolean isFutureDeleted() {
        return futureDeleted;
    }
    public String getUnit() {
        return unit;
    }
    public double getValue() {
        return value;
    }
    public double getBenefitValue() {
        return benefitValue;
    }
}
