/*
 * Plain holder for one option's title, description, benefit value with its unit, and two flags,
 * each with a getter only.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.yolo;

public class MvfYoloSocContentModel {

    private String title;
    private String description;

    private double benefitValue;
    private String benefitUnit;
    /**
     * The getter keeps the field's own name, isMin, instead of adding a second prefix.
     */
    private boolean isMin;
    private boolean flat;

    public String getTitle() {
        return title;
    }
    public String getDescription() {
        return description;
    }
    public double getBenefitValue() {
        return benefitValue;
    }
    public String getBenefitUnit() {
        return benefitUnit;
    }
    public boolean isMin() {
        return isMin;
    }
    public boolean isFlat() {
        return flat;
    }
}
