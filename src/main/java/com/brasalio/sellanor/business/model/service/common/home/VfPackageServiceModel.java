/*
 * Describes one package: raw amounts, their display strings, dates, price, a PackageState and hint
 * texts, mostly behind plain getters and setters. dataMBToGB is the only step that derives values.
 * It reads used, remaining and total as megabytes and rewrites the three unit fields and the three
 * formatted strings, so callers set those amounts first and call it again after changing them.
 * clone builds a partial copy through the setters, and getDescription strips HTML from the stored
 * description.
 */
package com.brasalio.sellanor.business.model.service.common.home;

import android.text.Html;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class VfPackageServiceModel implements Serializable {
    protected int prio;
    protected double total;
    /**
     * used, remaining and total are read as megabytes by dataMBToGB, which leaves them unchanged
     * and writes only the unit and formatted fields.
     */
    protected double used;
    protected double remaining;
    /**
     * progress and max, with their text forms, are stored as given; nothing here relates them to
     * used or total.
     */
    protected float progress;
    protected float max;
    protected String maxText;
    protected String progressText;

    /**
     * Set to "MB" or "GB" by dataMBToGB for each amount separately, so the three can differ.
     */
    protected String usedUnit;
    protected String remainingUnit;
    protected String totalUnit;


    protected String storageKey;
    protected String description;
    /**
     * Rebuilt by dataMBToGB as number, space and unit, for example "1,5 GB"; a value set directly
     * is overwritten by the next call.
     */
    protected String usedFormatted;
    protected String remainingFormatted;
    protected String totalFormatted;
    protected String typeDescription;
    protected String usageDescription;
    /**
     * Kept as ready-made text beside expiryDate; nothing here keeps the two in step.
     */
    protected String formattedExpiryDate;
    protected String abbreviation;

    protected String code;
    protected String title;
    protected Date expiryDate;
    protected double price;
    protected String formattedPrice;
    protected String longDescription;
    protected PackageState packageState;
    protected Date cancellationDate;
    protected String formattedCancellationDate;
    protected boolean cancelable;
    protected boolean showPlus;

    protected boolean flat;
    protected boolean roaming;

    protected boolean showInHome;


    /**
     * Used both as the threshold and as the divisor in dataMBToGB: 1024 MB or more is shown in GB.
     */
    public static final int MB_TO_GB_1024 = 1024;
    public static final String SPACE = " ";
    /**
     * Equals 1024 × 1024, the number of bytes in a megabyte.
     */
    public static final int BYTES_TO_MB = 1048576;


    /**
     * Each hint text has its own boolean beside it, stored independently of the text.
     */
    protected String cancelationHint;
    protected boolean showCancelationHint;


    protected String bookingHint;
    protected boolean showBookingHint;

    /**
     * Clones the current instance of VfPackageServiceModel
     * Instantiates a boiler plate VfPackageServiceModel
     * then copy the data from current instance to created boiler plate instance
     *
     * @return clone instance of VfPackageServiceModel (copy of current instance)
     */
    @Override
    public VfPackageServiceModel clone() {
        // Builds a new instance instead of calling super.clone, so the class needs no Cloneable.
        // The result is always a plain VfPackageServiceModel, even when called on a subclass.
        VfPackageServiceModel bookedPackageServiceModel = new VfPackageServiceModel();
        // Only the fields set below are carried over. code, title, expiryDate, price,
        // formattedPrice, longDescription, packageState, cancelable and the four hint fields keep
        // their defaults in the copy.
        bookedPackageServiceModel.setPrio(this.prio);
        bookedPackageServiceModel.setTotal(this.total);
        bookedPackageServiceModel.setUsed(this.used);
        bookedPackageServiceModel.setRemaining(this.remaining);
        bookedPackageServiceModel.setMax(this.max);
        bookedPackageServiceModel.setProgress(this.progress);
        bookedPackageServiceModel.setMaxText(this.maxText);
        bookedPackageServiceModel.setProgressText(this.progressText);
        bookedPackageServiceModel.setUsedUnit(this.usedUnit);
        bookedPackageServiceModel.setRemainingUnit(this.remainingUnit);
        bookedPackageServiceModel.setTotalUnit(this.totalUnit);
        bookedPackageServiceModel.setStorageKey(this.storageKey);
        bookedPackageServiceModel.setDescription(this.description);
        bookedPackageServiceModel.setUsedFormatted(this.usedFormatted);
        bookedPackageServiceModel.setRemainingFormatted(this.remainingFormatted);
        bookedPackageServiceModel.setTotalFormatted(this.totalFormatted);
        bookedPackageServiceModel.setTypeDescription(this.typeDescription);
        bookedPackageServiceModel.setUsageDescription(this.usageDescription);
        bookedPackageServiceModel.setFormattedExpiryDate(this.formattedExpiryDate);
        bookedPackageServiceModel.setAbbreviation(this.abbreviation);
        bookedPackageServiceModel.setFlat(this.flat);
        bookedPackageServiceModel.setRoaming(this.roaming);
        bookedPackageServiceModel.setShowInHome(this.showInHome);
        bookedPackageServiceModel.setShowPlus(this.showPlus);
        bookedPackageServiceModel.setFormattedCancellationDate(this.formattedCancellationDate);
        // The Date is handed over as the same object, so changing it through either instance
        // affects both.
        bookedPackageServiceModel.setCancellationDate(this.cancellationDate);
        return bookedPackageServiceModel;
    }

    public void dataMBToGB() {
        // remaining
        boolean isRemainingInGb = false;
        // Works on a local copy, so this.remaining stays in megabytes and repeated calls give the
        // same result.
        double remaining = this.remaining;
        // Example: remaining 1536 is at least 1024, so it becomes 1536 / 1024 = 1.5 GB. Exactly
        // 1024 gives 1 GB, while 1023.9 stays in MB, and negative amounts also take the MB branch.
        if (this.remaining >= (float) MB_TO_GB_1024) {
            // The value is cast to float before dividing, so it is rounded to float precision
            // first.
            remaining = ((float) remaining) / (float) MB_TO_GB_1024;
            remainingUnit = "GB";
            isRemainingInGb = true;
        } else {
            // no need to format because it is MB
            remainingUnit = "MB";
        }

        // used
        boolean isUsedInGb = false;
        double used = this.used;
        if (this.used >= (float) MB_TO_GB_1024) {
            used = ((float) used) / (float) MB_TO_GB_1024;
            usedUnit = "GB";
            isUsedInGb = true;
        } else {
            // no need to format because it is MB
            usedUnit = "MB";
        }

        // total
        boolean isTotalInGb = false;
        double total = this.total;
        // A total of 2048 becomes 2.0 and is later shown as "2 GB", because a whole number gets no
        // fraction digits.
        if (this.total >= (float) MB_TO_GB_1024) {
            total = ((float) total) / (float) MB_TO_GB_1024;
            totalUnit = "GB";
            isTotalInGb = true;
        } else {
            // no need to format because it is MB
            totalUnit = "MB";
        }

        // Units are chosen per amount, so a package can show "512 MB" used of "2 GB" total.
        usedFormatted = getFormattedGbDecimal(used, isUsedInGb) + SPACE + usedUnit;
        remainingFormatted = getFormattedGbDecimal(remaining, isRemainingInGb) + SPACE + remainingUnit;
        totalFormatted = getFormattedGbDecimal(total, isTotalInGb) + SPACE + totalUnit;
    }

    // GB values get up to two decimals with a comma, MB values only lose a ".0"
    private String getFormattedGbDecimal(double remaining, boolean isGb) {
        String availableDecimal;
        // A new DecimalFormat follows the default locale. With a dot as decimal separator, 1.5
        // prints as "1.5" and the replace turns it into "1,5", while 1.2345 is cut to two digits
        // as "1,23".
        if (isGb) {
            DecimalFormat decimalFormat = new DecimalFormat();
            // A whole GB value gets no fraction digits, so 2.0 prints as "2" rather than "2,0".
            if (remaining % 1 == 0) {
                decimalFormat.setMaximumFractionDigits(0);
            } else {
                decimalFormat.setMaximumFractionDigits(2);
            }
            availableDecimal = decimalFormat.format(remaining).replace(".", ",");
        } else {
            // MB values keep the Double.toString form: 512.0 becomes "512", but 512.5 stays
            // "512.5" with a dot and no rounding.
            availableDecimal = Double.toString(remaining).replaceAll("\\.0$", "");

        }
        return availableDecimal;
    }

    public String getDescription() {
        // Html.fromHtml turns the stored markup into text, dropping tags and decoding entities,
        // and null is passed back as null. The field itself keeps the raw HTML, and clone copies
        // that raw value.
        return description == null ? null : Html.fromHtml(this.description).toString();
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

    public int getPrio() {
        return prio;
    }

    public void setPrio(int prio) {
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

    public boolean isShowPlus() {
        return showPlus;
    }

    public void setShowPlus(boolean showPlus) {
        this.showPlus = showPlus;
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

    /**
     * Values are stored as given; nothing in this class moves a package from one state to another.
     */
    public enum PackageState {
        Bookable,
        Booked,
        CanceledInFuture,
        BookedInFuture,
        InActive,
        AboutToBeExpired;
    }

}
