/*
 * Records one usage counter: a label, max, remaining and used units as doubles, a second
 * remaining-units value, a unit type, a used percentage and an expiry date as strings, and an int
 * id. Each value is set on its own. No relation among max, used and remaining is enforced or
 * derived.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class McyCounterModel extends McyBaseModel {
    private String counterLabel;
    /**
     * Primitive doubles here default to 0.0, so an unset counter reads as zero units and cannot be
     * told apart from a real zero.
     */
    private double counterMaxUnits;
    private double counterRemainingUnits;
    /**
     * Stored apart from counterRemainingUnits and never computed from it; the two can differ.
     */
    private double counterRemainingUnitsEcgValue;
    private String counterUnitType;
    /**
     * Held as text and not derived: with max 100 and used 25, nothing here fills in 25.
     */
    private String counterUsedPercentage;
    private double counterUsedUnits;
    /**
     * Kept as an unparsed string.
     */
    private String expirationDate;
    /**
     * Defaults to 0 when never set.
     */
    private int id;

    public double getCounterRemainingUnits() {
        return this.counterRemainingUnits;
    }

    public void setCounterRemainingUnits(double value) {
        this.counterRemainingUnits = value;
    }

    public String getCounterLabel() {
        return this.counterLabel;
    }

    public void setCounterLabel(String value) {
        this.counterLabel = value;
    }

    public double getCounterMaxUnits() {
        return this.counterMaxUnits;
    }

    public void setCounterMaxUnits(double value) {
        this.counterMaxUnits = value;
    }

    public double getCounterRemainingUnitsEcgValue() {
        return this.counterRemainingUnitsEcgValue;
    }

    public void setCounterRemainingUnitsEcgValue(double value) {
        this.counterRemainingUnitsEcgValue = value;
    }

    public String getCounterUnitType() {
        return this.counterUnitType;
    }

    public void setCounterUnitType(String value) {
        this.counterUnitType = value;
    }

    public String getCounterUsedPercentage() {
        return this.counterUsedPercentage;
    }

    public void setCounterUsedPercentage(String value) {
        this.counterUsedPercentage = value;
    }

    public double getCounterUsedUnits() {
        return this.counterUsedUnits;
    }

    public void setCounterUsedUnits(double value) {
        this.counterUsedUnits = value;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int value) {
        this.id = value;
    }
}
