package com.brasalio.sellanor.mvf.tariff.model.yolo;

import java.io.Serializable;

/**
 * One yolo tariff package (data, minutes or SMS): its SOC, texts, amount, cost, benefit and booking state.
 */
public class MvfYoloPackageModel implements Serializable {

    public enum PackageType { data, minutes, sms }

    public enum PackageState { bookable, booked, futureBooked }

    private String socCode;
    private String title;
    private String description;
    private double value;
    private double cost;
    private double benefit;
    private boolean flat;
    private PackageType type;
    private PackageState state;

    public String getSocCode() {
        return socCode;
    }

    public void setSocCode(String socCode) {
        this.socCode = socCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getBenefit() {
        return benefit;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public boolean isFlat() {
        return flat;
    }

    public void setFlat(Boolean flat) {
        this.flat = flat != null && flat;
    }

    public PackageType getType() {
        return type;
    }

    public void setType(PackageType type) {
        this.type = type;
    }

    public PackageState getState() {
        return state;
    }

    public void setState(PackageState state) {
        this.state = state;
    }
}
