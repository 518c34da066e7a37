package com.brasalio.sellanor.mvf.home.api_model;

import java.io.Serializable;

/**
 * One package of a package group: description, unit and the total, used and remaining amounts.
 */
public class MvfPackageModel implements Serializable {

    private String description;
    private String unit;
    private int total;
    private int used;
    private int remaining;
    private boolean rollOverIndicator;
    private boolean zeitPackage;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public int getRemaining() {
        return remaining;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public boolean isRollOverIndicator() {
        return rollOverIndicator;
    }

    public void setRollOverIndicator(boolean rollOverIndicator) {
        this.rollOverIndicator = rollOverIndicator;
    }

    public boolean isZeitPackage() {
        return zeitPackage;
    }

    public void setZeitPackage(boolean zeitPackage) {
        this.zeitPackage = zeitPackage;
    }
}
