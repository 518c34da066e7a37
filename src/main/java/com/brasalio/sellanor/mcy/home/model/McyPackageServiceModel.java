/*
 * Extends VfPackageServiceModel with the details of one package: tariff and recurring flags, an
 * expiry count and its unit, a start date in both raw and formatted form, notice texts, category
 * ordering and naming, and a PackageType. It also overrides several inherited accessors so that
 * they read and write the parent's fields directly. Every value is set from outside through
 * setters, and no method derives one field from another.
 */
package com.brasalio.sellanor.mcy.home.model;

import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;

import java.io.Serializable;
import java.util.Date;

/**
 * Under Java serialization, inherited fields are written only if VfPackageServiceModel is also
 * Serializable. Otherwise they are rebuilt on reading by that class's no-argument constructor.
 */
public class McyPackageServiceModel extends VfPackageServiceModel implements Serializable {


    public boolean isRC() {
        return isRC;
    }

    public void setIsRC(boolean isRC) {
        this.isRC = isRC;
    }

    /**
     * timeToExpiry is a bare count, and its unit is held separately in timeToExpiryUnit. That unit
     * is null until it is set.
     */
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



    private boolean isRC;
    private int timeToExpiry;
    private boolean isTariff;
    /**
     * startDate and formattedStartDate are stored independently. Changing one leaves the other as
     * it was.
     */
    private Date startDate;
    private String formattedStartDate;
    private boolean showInQuickCheck;
    private boolean isRcAbos;
    private String tariffDetailsNotice;
    private boolean shownInTariff;
    private String tariffNotice;
    private String costPeriodHint;
    /**
     * categoryOrder defaults to 0 if it is never set. categoryName and categoryCode default to
     * null.
     */
    private int categoryOrder;
    private String categoryName;
    private String categoryCode;
    private TimeUnit timeToExpiryUnit;
    private PackageType packageType;
    private boolean isInternet;

    public PackageType getPackageType() {
        return packageType;
    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    /**
     * packageType is null until it is set. A switch over getPackageType() must therefore check for
     * null first, because switching on a null enum throws NullPointerException.
     */
    public enum PackageType {
        AggregatedSubCategory,
        AggregatedSubCategoryNotice,
        NotShownPackage,
        Package,
        PlaceHolder
    }

    /**
     * The only constant is Day, so whenever a unit is set, timeToExpiry counts days.
     */
    public enum TimeUnit{
        Day
    }

    /**
     * These overrides use the inherited fields directly instead of calling super. As a result, any
     * extra logic in the parent's accessors is bypassed for this type.
     */
    @Override
    public boolean isShowInHome() {
        return showInHome;
    }

    @Override
    public void setShowInHome(boolean showInHome) {
        this.showInHome = showInHome;
    }



    /**
     * used, remaining and total are stored separately, and no setter keeps remaining equal to
     * total minus used. For example, with total at 10 and used at 3, remaining stays at whatever
     * value was last set.
     */
    @Override
    public double getUsed() {
        return used;
    }

    @Override
    public void setUsed(double used) {
        this.used = used;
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

    @Override
    public String getStorageKey() {
        return storageKey;
    }

    @Override
    public void setStorageKey(String storageKey) {
        this.storageKey = storageKey;
    }

    /**
     * This is a ready-made string, and nothing in this class derives it from a date.
     */
    @Override
    public String getFormattedExpiryDate() {
        return formattedExpiryDate;
    }

    @Override
    public void setFormattedExpiryDate(String formattedExpiryDate) {
        this.formattedExpiryDate = formattedExpiryDate;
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

    /**
     * Returns the stored Date object itself. A caller that calls setTime on it therefore also
     * changes this package's start date.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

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

    public boolean isInternet() {
        return isInternet;
    }

    public void setIsInternet(boolean isInternet) {
        this.isInternet = isInternet;
    }
}
