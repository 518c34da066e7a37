/*
 * Carries the figures for one usage package (consumption, progress percentage, used and total
 * amounts, unit and labels, consumption and definition kinds, a below-threshold flag, a validity
 * date and remaining hours) as plain fields with getters and setters. No method derives one field
 * from another, so callers must set related values, such as the used-amount flag and the used
 * amount, together.
 */
package com.brasalio.sellanor.vf.tiles.base;

import java.io.Serializable;
import java.util.Date;

public class BasePackageBusinessModel {
    /**
     * Number of bytes in a megabyte, 1024 * 1024 = 1,048,576.0; dividing a byte count by it gives
     * megabytes, for example 5,242,880 / 1,048,576 = 5.0.
     */
    public static final double bytesToMB = 1024.0 * 1024;
    /**
     * Both this field and packageProgressPercentage start at -1 rather than 0, so a model whose
     * setter was never called returns -1 from the getter.
     */
    private double packageConsumption = -1;
    private double packageProgressPercentage = -1;
    private String packageUnit;
    private String packageDescription;
    private String packageAbbreviation;

    /**
     * Set independently of packageUsedAmount; setPackageUsedAmount does not change this flag.
     */
    private boolean hasUsedAmount;
    private double packageUsedAmount;
    private double packageTotal;

    private PackageConsumptionType packageConsumptionType;
    private PackageDefinitionType packageDefinitionType;
    /**
     * Backs isRemainingBelowThreshold() and setRemainingBelowThreshold; the field keeps the is
     * prefix while the setter drops it.
     */
    private boolean isRemainingBelowThreshold;
    private Date validityDate;

    private int remainingHours;


    /**
     * Enum constants are serialized by name, so renaming a constant in either enum breaks reading
     * values serialized earlier, while reordering the constants does not.
     */
    public enum PackageConsumptionType implements Serializable {
        Flat, NotFlat, CMSFlat
    }

    public enum PackageDefinitionType implements Serializable {
        Data, Voice, SMS, MMS, Other
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public String getPackageAbbreviation() {
        return packageAbbreviation;
    }

    public double getPackageUsedAmount() {
        return packageUsedAmount;
    }

    public double getPackageTotal() {
        return packageTotal;
    }

    public double getPackageProgressPercentage() {
        return packageProgressPercentage;
    }

    public double getPackageConsumption() {
        return packageConsumption;
    }

    public void setPackageUsedAmount(double packageUsedAmount) {
        this.packageUsedAmount = packageUsedAmount;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public void setPackageTotal(double packageTotal) {
        this.packageTotal = packageTotal;
    }

    public void setPackageProgressPercentage(double packageProgressPercentage) {
        this.packageProgressPercentage = packageProgressPercentage;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public void setPackageConsumption(double packageConsumption) {
        this.packageConsumption = packageConsumption;
    }

    public void setPackageAbbreviation(String packageAbbreviation) {
        this.packageAbbreviation = packageAbbreviation;
    }

    public boolean isHasUsedAmount() {
        return hasUsedAmount;
    }

    public void setHasUsedAmount(boolean hasUsedAmount) {
        this.hasUsedAmount = hasUsedAmount;
    }

    public PackageConsumptionType getPackageConsumptionType() {
        return packageConsumptionType;
    }

    public PackageDefinitionType getPackageDefinitionType() {
        return packageDefinitionType;
    }

    public void setPackageConsumptionType(PackageConsumptionType packageConsumptionType) {
        this.packageConsumptionType = packageConsumptionType;
    }

    public void setPackageDefinitionType(PackageDefinitionType packageDefinitionType) {
        this.packageDefinitionType = packageDefinitionType;
    }

    public boolean isRemainingBelowThreshold() {
        return isRemainingBelowThreshold;
    }

    /**
     * Returns the stored Date object itself, so changing the returned object also changes this
     * model's validity date.
     */
    public Date getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(Date validityDate) {
        this.validityDate = validityDate;
    }

    public void setRemainingBelowThreshold(boolean remainingBelowThreshold) {
        isRemainingBelowThreshold = remainingBelowThreshold;
    }

    public void setRemainingHours(int remainingHours) {
        this.remainingHours = remainingHours;
    }

    public int getRemainingHours() {
        return remainingHours;
    }
}
