/*
 * Holds one package or service entry as a serializable set of raw values, display strings and UI
 * flags, mostly reached through plain getters and setters. Three methods derive data instead of
 * only storing it. dataMBToGB reads the raw remaining, used and total amounts in MB and rewrites
 * their unit and formatted-string fields, using getFormattedGbDecimal for the number part.
 * getProgressPercentage scales progress against max, and getDescription strips HTML markup from
 * the stored description. Setting the raw amounts does not refresh the formatted fields, so
 * dataMBToGB has to run again after them.
 */
package com.brasalio.sellanor.vf.home.model;

import android.text.Html;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * Java serialization can write instances, but only if the value in every field is itself
 * serializable at that moment; no field here is transient, so this includes the enum and the
 * plus-button state types.
 */
public class VfPackageServiceModel  implements Serializable{

    protected String code;
    private MvfPackageServiceModel.PackageType type;
    protected String abbreviation;
    protected String description;
    protected Date expiryDate;
    /**
     * Set separately from expiryDate; nothing in this class derives one date string from the
     * other, and the same holds for the cancellation pair.
     */
    protected String formattedExpiryDate;
    protected boolean flat;
    protected boolean roaming;
    /**
     * Denominator in getProgressPercentage, where exactly 100 is taken to mean progress is already
     * a percentage.
     */
    protected float max;
    protected Integer prio;
    protected String progressText;
    protected float progress;
    private float progressPercentage;
    protected double price;
    protected String formattedPrice;
    /**
     * Together with used and total, an amount in MB that dataMBToGB reads but never changes,
     * because it works on local copies.
     */
    protected double remaining;
    /**
     * Written by dataMBToGB as the number, a space and the unit, e.g. "1,5 GB".
     */
    protected String remainingFormatted;
    protected String remainingUnit;
    protected boolean showInHome;
    protected boolean showPlusForTablet;
    protected String storageKey;
    protected double total;
    protected String totalFormatted;
    protected String totalUnit;
    protected String typeDescription;
    protected String usageDescription;
    protected double used;
    protected String usedFormatted;
    /**
     * Not touched by dataMBToGB, unlike usedFormatted, which already carries the unit after that
     * call.
     */
    protected String usedFormattedWithUnit;
    protected String usedUnit;
    protected String maxText;
    protected String title;
    protected String longDescription;
    protected String duration;
    /**
     * One of the PackageState values; nothing in this class sets or checks it beyond the
     * accessors.
     */
    protected PackageState packageState;
    protected Date cancellationDate;
    protected String formattedCancellationDate;
    protected boolean cancelable;
    protected String cancelationHint;
    protected boolean showCancelationHint;
    protected String bookingHint;
    protected boolean showBookingHint;
    protected boolean isRolloverPackage;
    private VfPackagePlusButtonNavigationState vfPackagePlusButtonNavigationState;
    private VfPackagePlusButtonState plusButtonState;
    private boolean selected;
    VfPackageCategoryType categoryType;
    private boolean shouldHideConsumptionForFlat;
    protected boolean shouldHideInvalidPrice;

    /**
     * 1024 * 1024 = 1048576, the number of bytes in one MB.
     */
    public static final int BYTES_TO_MB = 1024*1024;
    /**
     * Serves in dataMBToGB both as the inclusive threshold and as the divisor.
     */
    public static final int MB_TO_GB_1024 = 1024;
    public static final String SPACE = " ";

    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isShouldHideConsumptionForFlat() {
        return shouldHideConsumptionForFlat;
    }

    public void setShouldHideConsumptionForFlat(boolean shouldHideConsumptionForFlat) {
        this.shouldHideConsumptionForFlat = shouldHideConsumptionForFlat;
    }

    public MvfPackageServiceModel.PackageType getType() {
        return this.type;
    }

    public void setType(MvfPackageServiceModel.PackageType type) {
        this.type = type;
    }

    public VfPackagePlusButtonNavigationState getVfPackagePlusButtonNavigationState() {
        return vfPackagePlusButtonNavigationState;
    }

    public void setVfPackagePlusButtonNavigationState(VfPackagePlusButtonNavigationState vfPackagePlusButtonNavigationState) {
        this.vfPackagePlusButtonNavigationState = vfPackagePlusButtonNavigationState;
    }

    public VfPackagePlusButtonState getPlusButtonState() {
        return plusButtonState;
    }

    public void setPlusButtonState(VfPackagePlusButtonState plusButtonState) {
        this.plusButtonState = plusButtonState;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * this api is used to do proper formating of data. It will convert MB to GB if required
     */
    public void dataMBToGB()
    {
        // Local copies keep the raw fields in MB, so calling this twice gives the same strings
        // instead of dividing an already converted value again.
        double remaining = this.remaining;
        double used = this.used;
        double total = this.total;

        // Each flag tells getFormattedGbDecimal which of its two formats to use for that amount.
        boolean isremaining = false, isused = false, istotal = false;

        // The threshold is inclusive: exactly 1024 MB becomes "1 GB", while 1023.9 stays "1023.9
        // MB".
        if(remaining >= MB_TO_GB_1024) // Converting MB to GB and keeping them in decimal
        {
            // The division runs in double precision; 1536 / 1024 gives exactly 1.5.
            remaining = remaining / MB_TO_GB_1024;
            this.remainingUnit = "GB";
            isremaining = true;
        }
        else
            this.remainingUnit = "MB";

        // Each amount is checked on its own, so one entry can mix units, such as used in MB and
        // total in GB.
        if(used >= MB_TO_GB_1024) // Converting MB to GB and keeping them in decimal
        {
            used = used / MB_TO_GB_1024;
            this.usedUnit = "GB";
            isused = true;
        }
        else
            this.usedUnit = "MB";

        if(total >= MB_TO_GB_1024) // Converting MB to GB and keeping them in decimal
        {
            total = total / MB_TO_GB_1024;
            this.totalUnit = "GB";
            istotal = true;
        }
        else
            this.totalUnit = "MB";

        // Example with a default locale that writes decimals with a period: used 700, remaining
        // 1536 and total 2236 give "700 MB", "1,5 GB" and "2,18 GB". 2236 / 1024 = 2.18359375 is
        // cut to two digits, not rounded.
        this.usedFormatted = getFormattedGbDecimal(used, isused) + SPACE + this.usedUnit;
        this.remainingFormatted = getFormattedGbDecimal(remaining, isremaining) + SPACE + this.remainingUnit;
        this.totalFormatted = getFormattedGbDecimal(total, istotal) + SPACE + this.totalUnit;
    }

    /**
     * Returns progress unchanged when max is exactly 100, else progress / max * 100: progress 3
     * with max 12 gives 25. With max 0 the float division gives Infinity, or NaN when progress is
     * also 0, instead of throwing.
     */
    public float getProgressPercentage() {
        if (this.max == 100) {
            return this.progress;
        }
        return (this.progress / this.max) * 100;
    }
    /*do proper handling of
    -   decimal part if any in gb
    -   MB if any*/
    private String getFormattedGbDecimal(double number,boolean isGb)
    {
        if(isGb) {
            // DecimalFormat() takes the default locale's pattern and symbols, so the separator
            // that the replace below turns into a comma is a period only in locales that write
            // decimals that way.
            DecimalFormat formatter = new DecimalFormat();

            // number % 1 == 0 detects whole values: 2.0 prints "2". Other values keep up to two
            // digits without padding, so 1.5 prints "1.5", not "1.50".
            if (number % 1 == 0){
                formatter.setMaximumFractionDigits(0);
            }
            else{
                formatter.setMaximumFractionDigits(2);
            }

            // DOWN truncates toward zero, so 1.999 prints "1.99" and never rounds up to "2".
            formatter.setRoundingMode(RoundingMode.DOWN);
            String formattedNumber = formatter.format(number);

            // Turns "1.75" into "1,75". The MB branch below does no such swap, so 512.5 MB keeps
            // its period.
            return (formattedNumber).replace(".", ",");
        }
        else {
            // Only a trailing ".0" is dropped, so fractional values keep their digits
            String text = Double.toString(number);
            // Example: 512.0 becomes "512" and 512.25 stays "512.25".
            return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
        }

    }

    /**
     * Html.fromHtml parses the stored markup and toString keeps only the text, so tags are dropped
     * and entities such as &amp; become their characters. The field keeps the raw markup, and
     * every call parses it again.
     */
    public String getDescription() {
        if(description == null){
            return null;
        }
        return Html.fromHtml(description).toString();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFormattedExpiryDate() {
        return formattedExpiryDate;
    }

    public void setFormattedExpiryDate(String formattedExpiryDate) {
        this.formattedExpiryDate = formattedExpiryDate;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public Integer getPrio() {
        return prio;
    }

    public void setPrio(Integer prio) {
        this.prio = prio;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public double getRemaining() {
        return remaining;
    }

    public void setRemaining(double remaining) {
        this.remaining = remaining;
    }

    public String getRemainingFormatted() {
        return remainingFormatted;
    }

    public void setRemainingFormatted(String remainingFormatted) {
        this.remainingFormatted = remainingFormatted;
    }

    public String getRemainingUnit() {
        return remainingUnit;
    }

    public void setRemainingUnit(String remainingUnit) {
        this.remainingUnit = remainingUnit;
    }

    public boolean isShowInHome() {
        return showInHome;
    }

    public void setShowInHome(boolean showInHome) {
        this.showInHome = showInHome;
    }

    public boolean isShowPlusForTablet() {
        return showPlusForTablet;
    }

    public void setShowPlusForTablet(boolean showPlusForTablet) {
        this.showPlusForTablet = showPlusForTablet;
    }

    public String getStorageKey() {
        return storageKey;
    }

    public void setStorageKey(String storageKey) {
        this.storageKey = storageKey;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getTotalFormatted() {
        return totalFormatted;
    }

    public void setTotalFormatted(String totalFormatted) {
        this.totalFormatted = totalFormatted;
    }

    public String getTotalUnit() {
        return totalUnit;
    }

    public void setTotalUnit(String totalUnit) {
        this.totalUnit = totalUnit;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public String getUsageDescription() {
        return usageDescription;
    }

    public void setUsageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }

    public double getUsed() {
        return used;
    }

    public void setUsed(double used) {
        this.used = used;
    }

    public String getUsedFormattedWithUnit() {
        return usedFormattedWithUnit;
    }

    public void setUsedFormattedWithUnit(String usedFormattedWithUnit) {
        this.usedFormattedWithUnit = usedFormattedWithUnit;
    }

    public String getUsedFormatted() {
        return usedFormatted;
    }

    public void setUsedFormatted(String usedFormatted) {
        this.usedFormatted = usedFormatted;
    }

    public String getUsedUnit() {
        return usedUnit;
    }

    public void setUsedUnit(String usedUnit) {
        this.usedUnit = usedUnit;
    }

    public boolean isFlat() {
        return flat;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public boolean isRoaming() {
        return roaming;
    }

    public void setRoaming(boolean roaming) {
        this.roaming = roaming;
    }

    public String getMaxText() {
        return maxText;
    }

    public void setMaxText(String maxText) {
        this.maxText = maxText;
    }

    public String getProgressText() {
        return progressText;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public PackageState getPackageState() {
        return packageState;
    }

    public void setPackageState(PackageState packageState) {
        this.packageState = packageState;
    }

    public Date getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(Date cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    public String getFormattedCancellationDate() {
        return formattedCancellationDate;
    }

    public void setFormattedCancellationDate(String formattedCancellationDate) {
        this.formattedCancellationDate = formattedCancellationDate;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public String getCancelationHint() {
        return cancelationHint;
    }

    public void setCancelationHint(String cancelationHint) {
        this.cancelationHint = cancelationHint;
    }

    public boolean isShowCancelationHint() {
        return showCancelationHint;
    }

    public void setShowCancelationHint(boolean showCancelationHint) {
        this.showCancelationHint = showCancelationHint;
    }


    public String getBookingHint() {
        return bookingHint;
    }

    public void setBookingHint(String bookingHint) {
        this.bookingHint = bookingHint;
    }

    public boolean isShowBookingHint() {
        return showBookingHint;
    }

    public void setShowBookingHint(boolean showBookingHint) {
        this.showBookingHint = showBookingHint;
    }


    public boolean isRolloverPackage() {
        return isRolloverPackage;
    }

    public void setRolloverPackage(boolean rolloverPackage) {
        isRolloverPackage = rolloverPackage;
    }

    /**
     * Values held in packageState; nothing in this class derives or compares them.
     */
    public enum PackageState {
        Bookable,
        Booked,
        CanceledInFuture,
        BookedInFuture,
        InActive,
        AboutToBeExpired
    }

    public void setCategoryType(VfPackageCategoryType packageCategoryType) {
        this.categoryType = packageCategoryType; }

    public VfPackageCategoryType getCategoryType() {
        return this.categoryType; }

    public boolean shouldHideInvalidPrice() {
        return shouldHideInvalidPrice;
    }

    public void setShouldHideInvalidPrice(boolean shouldHideInvalidPrice) {
        this.shouldHideInvalidPrice = shouldHideInvalidPrice;
    }
}
