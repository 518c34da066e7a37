/*
 * Describes one package entry, extending VfPackageServiceModel with tariff flags, category data,
 * expiry and start information and a PackageType. The overrides of remaining, total, used,
 * showInHome, storageKey, formattedExpiryDate, showPlus and description read and write the
 * inherited fields directly, so they behave as plain accessors. Every field starts at its Java
 * default until a setter runs: false, 0, or null for the strings, the Date and both enums. No
 * method here checks a field or derives one field from another.
 */
package com.brasalio.sellanor.business.model.service.mcy.home;

import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable, so instances can be written with Java object serialization; Date and the enum
 * fields are themselves serializable.
 */
public class McyPackageServiceModel extends VfPackageServiceModel implements Serializable {


    private boolean isRC;
    private boolean isTariff;
    private boolean showInQuickCheck;
    private boolean isRcAbos;
    private String tariffDetailsNotice;
    private boolean shownInTariff;
    private String tariffNotice;
    private String costPeriodHint;
    /**
     * Defaults to 0, so entries that are never given an order all share the same value.
     */
    private int categoryOrder;
    private String categoryName;
    private String categoryCode;
    /**
     * A bare count whose unit is held in timeToExpiryUnit; for example, 3 with Day reads as three
     * days, while 3 with a null unit carries no unit at all.
     */
    private int timeToExpiry;
    private TimeUnit timeToExpiryUnit;
    private String formattedStartDate;
    /**
     * Kept apart from formattedStartDate, and setting one leaves the other unchanged. The Date is
     * stored and returned by reference, so changing it after setStartDate changes this model.
     */
    private Date startDate;
    private PackageType packageType;



    /**
     * The declaration order sets the ordinals, from AggregatedSubCategory (0) to PlaceHolder (4);
     * reordering the constants changes those ordinals.
     */
    public enum PackageType {
        /**
         * Aggregated sub category.
         */
        AggregatedSubCategory,
        /**
         * Aggregated sub category notice.
         */
        AggregatedSubCategoryNotice,
        NotShownPackage,
        Package,
        PlaceHolder
    }

    /**
     * Day is the only constant, so a non-null timeToExpiryUnit is always Day.
     */
    public enum TimeUnit {
        Day
    }

    public PackageType getPackageType() {
        return packageType;
    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    @Override
    public double getRemaining() {
        return remaining;
    }

    @Override
    public void setRemaining(double remaining) {
        this.remaining = remaining;
    }

    @Override
    public double getTotal() {
        return total;
    }

    @Override
    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * The getter is isRC while the setter is setIsRC; both use the isRC field.
     */
    public boolean isRC() {
        return isRC;
    }

    public void setIsRC(boolean isRC) {
        this.isRC = isRC;
    }

    public int getTimeToExpiry() {
        return timeToExpiry;
    }

    public void setTimeToExpiry(int timeToExpiry) {
        this.timeToExpiry = timeToExpiry;
    }

    public boolean isTariff() {
        return isTariff;
    }

    public void setIsTariff(boolean isTariff) {
        this.isTariff = isTariff;
    }


    @Override
    public boolean isShowInHome() {
        return showInHome;
    }

    @Override
    public void setShowInHome(boolean showInHome) {
        this.showInHome = showInHome;
    }

    @Override
    public double getUsed() {
        return used;
    }

    @Override
    public void setUsed(double used) {
        this.used = used;
    }

    @Override
    public String getStorageKey() {
        return storageKey;
    }

    @Override
    public void setStorageKey(String storageKey) {
        this.storageKey = storageKey;
    }

    @Override
    public String getFormattedExpiryDate() {
        return formattedExpiryDate;
    }

    @Override
    public void setFormattedExpiryDate(String formattedExpiryDate) {
        this.formattedExpiryDate = formattedExpiryDate;
    }

    @Override
    public boolean isShowPlus() {
        return showPlus;
    }

    @Override
    public void setShowPlus(boolean showPlus) {
        this.showPlus = showPlus;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    public String getFormattedStartDate() {
        return formattedStartDate;
    }

    public void setFormattedStartDate(String formattedStartDate) {
        this.formattedStartDate = formattedStartDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Independent of isShowInHome and isShownInTariff; each visibility flag is set separately and
     * none implies another.
     */
    public boolean isShowInQuickCheck() {
        return showInQuickCheck;
    }

    public void setShowInQuickCheck(boolean showInQuickCheck) {
        this.showInQuickCheck = showInQuickCheck;
    }

    public boolean isRcAbos() {
        return isRcAbos;
    }

    public void setIsRcAbos(boolean isRcAbos) {
        this.isRcAbos = isRcAbos;
    }

    public String getTariffDetailsNotice() {
        return tariffDetailsNotice;
    }

    public void setTariffDetailsNotice(String tariffDetailsNotice) {
        this.tariffDetailsNotice = tariffDetailsNotice;
    }

    public boolean isShownInTariff() {
        return shownInTariff;
    }

    public void setShownInTariff(boolean shownInTariff) {
        this.shownInTariff = shownInTariff;
    }

    public String getTariffNotice() {
        return tariffNotice;
    }

    public void setTariffNotice(String tariffNotice) {
        this.tariffNotice = tariffNotice;
    }

    public String getCostPeriodHint() {
        return costPeriodHint;
    }

    public void setCostPeriodHint(String costPeriodHint) {
        this.costPeriodHint = costPeriodHint;
    }

    public int getCategoryOrder() {
        return categoryOrder;
    }

    public void setCategoryOrder(int categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public TimeUnit getTimeToExpiryUnit() {
        return timeToExpiryUnit;
    }

    public void setTimeToExpiryUnit(TimeUnit timeToExpiryUnit) {
        this.timeToExpiryUnit = timeToExpiryUnit;
    }
}
