/*
 * Links a plan identifier, vfplan, to its tariff title, its base cost, and the amount of data
 * included, with that amount's unit.
 */
package com.brasalio.sellanor.business.model.api.config.yolo;

public class MvfYoloTariff {
    private String vfplan;
    private String yoloTitle;
    /**
     * Boxed Double, so it is null when unset; check it before doing arithmetic.
     */
    private Double yoloBaseCosts;
    /**
     * Holds only the amount, while the unit is kept in yoloInclusiveDataUnit, so read both
     * together; a value of 5.0 means nothing without its unit string.
     */
    private Double yoloInclusiveData;
    private String yoloInclusiveDataUnit;

    public String getVfplan() {
        return vfplan;
    }

    public void setVfplan(String vfplan) {
        this.vfplan = vfplan;
    }

    public String getYoloTitle() {
        return yoloTitle;
    }

    public void setYoloTitle(String yoloTitle) {
        this.yoloTitle = yoloTitle;
    }

    public Double getYoloBaseCosts() {
        return yoloBaseCosts;
    }

    public void setYoloBaseCosts(Double yoloBaseCosts) {
        this.yoloBaseCosts = yoloBaseCosts;
    }

    public Double getYoloInclusiveData() {
        return yoloInclusiveData;
    }

    public void setYoloInclusiveData(Double yoloInclusiveData) {
        this.yoloInclusiveData = yoloInclusiveData;
    }

    public String getYoloInclusiveDataUnit() {
        return yoloInclusiveDataUnit;
    }

    public void setYoloInclusiveDataUnit(String yoloInclusiveDataUnit) {
        this.yoloInclusiveDataUnit = yoloInclusiveDataUnit;
    }
}
