/*
 * Display content for one soc: a title, a description, a benefit value with its unit, and the flat
 * and isMin flags.
 */
package com.brasalio.sellanor.business.model.api.config.yolo;

public class MvfYoloSocContent {
    private String title;
    private String description;
    /**
     * Boxed Double, so a missing benefit is null rather than 0.0, and unboxing it without a check
     * throws a NullPointerException.
     */
    private Double benefitValue;
    private String benefitUnit;
    private Boolean flat;
    /**
     * Boxed like flat, so there are three states: true, false, or null when unset.
     */
    private Boolean isMin;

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

    public Double getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(Double benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getBenefitUnit() {
        return benefitUnit;
    }

    public void setBenefitUnit(String benefitUnit) {
        this.benefitUnit = benefitUnit;
    }

    public Boolean getFlat() {
        return flat;
    }

    public void setFlat(Boolean flat) {
        this.flat = flat;
    }

    public Boolean getIsMin() {
        return isMin;
    }

    public void setIsMin(Boolean isMin) {
        this.isMin = isMin;
    }

}
