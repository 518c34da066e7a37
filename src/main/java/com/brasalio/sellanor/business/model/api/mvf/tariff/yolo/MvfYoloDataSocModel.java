/*
 * Describes one data option by code, title, description, booking flags, amount and unit, plus a
 * benefit amount, and does not extend the base model. Primitive fields default to false or 0.0
 * when not set, so an absent value cannot be told apart from an explicit false or zero.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.yolo;

public class MvfYoloDataSocModel {

    private String unit;
    private boolean futureBooked;
    private String description;
    private boolean futureDeleted;
    private String socCode;
    private String title;
    private double value;
    private boolean booked;
    private double benefitValue;
    private String benefitUnit;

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
