/*
 * Holds the display values for one package row: title, consumption text and suffix, progress
 * percentage, hint text and colour, validity date, unit, used amount, total, and flags for dimmed,
 * flat, aggregated, roaming, child and visibility states. PackageUIModelService fills lists of
 * these through package factories and hands them on in a PackageModelResult. Almost every member
 * is a plain getter and setter pair. The exception is the title getter, which turns stored HTML
 * markup into plain text each time it is read. The class extends BaseObservable so that data
 * binding layouts can bind to it.
 */
package com.brasalio.sellanor.vf.tiles.base;

import android.text.Html;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class PackageUIModel extends BaseObservable {
    private String packageIcon;
    private String packageTitleText;
    /**
     * Stored as given, with no clamping; the code here does not fix whether it is a 0 to 1
     * fraction or a 0 to 100 value.
     */
    private double packageConsumptionProgressPercentage;
    private String packageConsumptionText;
    private String packageConsumptionSuffixText;
    private String packageHintText;
    private String packageValidityDateText;
    private String packageUnitText;
    private String packageUsedAmountText;
    private boolean isInDimmedState;
    /**
     * Despite its name this is an int, not a String, and is returned as is by the bindable getter.
     */
    private int packageTypeText;
    private int packageHintTextColor;
    private String packageNameText;
    private boolean isAggregated;
    /**
     * Package-private with no modifier, so classes in this package can read or write it directly
     * as well as through its accessors.
     */
    boolean hasChildren;
    private boolean isFlatPackage;
    private boolean isProgressShown;
    private boolean isUsedAmountShown;
    /**
     * Package-private like hasChildren; the accessors are isRoaming and setRoaming.
     */
    boolean isRoaming;
    private double packageTotal;

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public boolean isRoaming() {
        return isRoaming;
    }

    public void setRoaming(boolean roaming) {
        isRoaming = roaming;
    }

    public int getPackageHintTextColor() {
        return packageHintTextColor;
    }

    public void setPackageHintTextColor(int packageHintTextColor) {
        this.packageHintTextColor = packageHintTextColor;
    }

    public boolean isFlatPackage() {
        return isFlatPackage;
    }

    public void setFlatPackage(boolean flatPackage) {
        isFlatPackage = flatPackage;
    }

    public String getPackageIcon() {
        return packageIcon;
    }

    public void setPackageIcon(String packageIcon) {
        this.packageIcon = packageIcon;
    }

    /**
     * Returns null for both a null and an empty title, so callers never get an empty string back.
     * Any other title is parsed on every call, so "<b>Data</b>" is returned as "Data".
     */
    public String getPackageTitleText() {
        if (StringUtils.isNullEmpty(packageTitleText)) {
            return null;
        }
        // title may contain html markup, return it as plain text
        return Html.fromHtml(packageTitleText).toString();
    }

    public void setPackageTitleText(String packageTitleText) {
        this.packageTitleText = packageTitleText;
    }

    public String getPackageConsumptionText() {
        return packageConsumptionText;
    }

    public void setPackageConsumptionText(String packageConsumptionText) {
        this.packageConsumptionText = packageConsumptionText;
    }

    public String getPackageConsumptionSuffixText() {
        return packageConsumptionSuffixText;
    }

    public void setPackageConsumptionSuffixText(String packageConsumptionSuffixText) {
        this.packageConsumptionSuffixText = packageConsumptionSuffixText;
    }

    public String getPackageHintText() {
        return packageHintText;
    }

    public void setPackageHintText(String packageHintText) {
        this.packageHintText = packageHintText;
    }

    public String getPackageValidityDateText() {
        return packageValidityDateText;
    }

    public void setPackageValidityDateText(String packageValidityDateText) {
        this.packageValidityDateText = packageValidityDateText;
    }

    public boolean isInDimmedState() {
        return isInDimmedState;
    }

    public void setInDimmedState(boolean inDimmedState) {
        isInDimmedState = inDimmedState;
    }

    public String getPackageUnitText() {
        return packageUnitText;
    }

    public void setPackageUnitText(String packageUnitText) {
        this.packageUnitText = packageUnitText;
    }

    public String getPackageUsedAmountText() {
        return packageUsedAmountText;
    }

    public void setPackageUsedAmountText(String packageUsedAmountText) {
        this.packageUsedAmountText = packageUsedAmountText;
    }

    /**
     * The getter name ends in Text, but the value returned is the int field.
     */
    @Bindable
    public int getPackageTypeText() {
        return packageTypeText;
    }

    public void setPackageTypeText(int packageTypeText) {
        this.packageTypeText = packageTypeText;
    }

    public String getPackageNameText() {
        return packageNameText;
    }

    public void setPackageNameText(String packageNameText) {
        this.packageNameText = packageNameText;
    }

    public boolean isProgressShown() {
        return isProgressShown;
    }

    public void setProgressShown(boolean progressShown) {
        isProgressShown = progressShown;
    }

    public boolean isUsedAmountShown() {
        return isUsedAmountShown;
    }

    public void setUsedAmountShown(boolean usedAmountShown) {
        isUsedAmountShown = usedAmountShown;
    }

    public double getPackageConsumptionProgressPercentage() {
        return packageConsumptionProgressPercentage;
    }

    public void setPackageConsumptionProgressPercentage(double packageConsumptionProgressPercentage) {
        this.packageConsumptionProgressPercentage = packageConsumptionProgressPercentage;
    }

    /**
     * Bindable total, stored as a double and never derived from the consumption fields.
     */
    @Bindable
    public double getPackageTotal() {
        return packageTotal;
    }

    public void setPackageTotal(double packageTotal) {
        this.packageTotal = packageTotal;
    }

    public boolean isAggregated() {
        return isAggregated;
    }

    public void setAggregated(boolean aggregated) {
        isAggregated = aggregated;
    }


}
