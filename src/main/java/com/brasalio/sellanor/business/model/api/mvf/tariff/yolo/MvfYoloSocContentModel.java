/*
 * Describes one option content entry: title, description, benefit amount and unit, and two flags.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.yolo;

public class MvfYoloSocContentModel {

    private String description;

    private String title;

    private double benefitValue;

    private String benefitUnit;

    /**
     * The field keeps the is prefix, so with Gson's default naming it binds to a key named isMin;
     * isMin() returns it, and it is false when the key is absent.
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
