/*
 * Carries one service record as a mutable bean whose fields are read and written only through
 * matching getters and setters, which store and return values as given with no validation, parsing
 * or derived state. Dates arrive as strings or untyped objects, money as nullable Double values
 * beside preformatted text, and usage volumes both as doubles and as ready-made strings. Nothing
 * links a numeric field to its text twin, so whoever fills the object must keep them in step. The
 * counter list and switch codes are nested models held by reference.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.ArrayList;

/**
 * Extends McyBaseModel and adds only state; no inherited method is overridden here.
 */
public class McyServiceModel extends McyBaseModel {
    /**
     * Dates here and in endOfRuntime, expirationDate and prolongationDateUntilNextCharge are plain
     * strings; no format is checked or parsed, so a caller must parse them before comparing.
     */
    private String actionDate;
    /**
     * Typed as Object, so this field and the other Object fields accept any value, including null;
     * readers must check the runtime type before casting.
     */
    private Object bandwidth;
    private boolean bookable;
    private boolean booked;
    private boolean cancelable;
    private boolean cancelled;
    /**
     * Left unset, so getCounter returns null until setCounter is called, unlike flatrateTypes,
     * which starts as an empty list.
     */
    private ArrayList<McyCounterModel> counter;
    private String endOfRuntime;
    private String expirationDate;
    private boolean expired;
    private boolean flatrate;
    /**
     * Starts as an empty list so getFlatrateTypes is non-null on a fresh object, though
     * setFlatrateTypes can still replace it with null.
     */
    private ArrayList<String> flatrateTypes = new ArrayList<>();
    private String formattedPrice;
    private String formattedRecurringChargeAmount;
    /**
     * Boxed Double, so the charge amounts and price can be null to mean no value, while primitive
     * fields such as initialPeriod fall back to 0 when never set.
     */
    private Double initialChargeAmount;
    private int initialPeriod;
    /**
     * Defaults to false like every other primitive boolean flag here, so an unset flag reads the
     * same as an explicit false.
     */
    private boolean isRecurring;
    private String kiasCode;
    private String label;
    private String localizedLongDescription;
    /**
     * Kept apart from formattedPrice; setting one never updates the other.
     */
    private Double price;
    private String prolongationDateUntilNextCharge;
    private Object prolongationDateUntilNextCounterReset;
    private Double recurringChargeAmount;
    private int recurringPeriod;
    private int runtimeInDays;
    /**
     * Plain int with no ordering role inside this class; McySubCategoryModel orders by its own
     * salePriority, not by this one.
     */
    private int salePriority;
    private boolean selectable;
    private boolean serviceVoucher;
    private boolean serviceVoucherSubscription;
    private String shortDescription;
    private boolean sleeping;
    private boolean soc;
    private Object startOfRuntime;
    private Double startingChargeAmount;
    private int startingPeriod;
    private boolean svAboIndicator;
    private boolean svMultiPeriodIndicator;
    /**
     * Plain int defaulting to 0; nothing here checks it against svMultiPeriodIndicator.
     */
    private int svMultiPeriodParts;
    private Object svSubscriptionDate;
    private McySwitchCodesModel switchCodes;
    private boolean topOffer;
    private boolean usageVisualDisplay;
    private boolean visibleToCustomer;
    private boolean visibleToCustomerCare;
    /**
     * Numeric volumes default to 0.0 when unset, and their text forms below are separate fields
     * not derived from them, so setVolumeUsed(2.5) leaves volumeUsedWithUnit and
     * volumeUsedPercentage unchanged.
     */
    private double volumeMax;
    private String volumeMaxWithUnit;
    private double volumeRemaining;
    private String volumeRemainingWithUnit;
    private String volumeRemainingWithoutUnit;
    private double volumeUsed;
    /**
     * The percentage is held as text, not a number, so arithmetic on it needs parsing first.
     */
    private String volumeUsedPercentage;
    private String volumeUsedWithUnit;
    private String volumeUsedWithoutUnit;

    public String getActionDate() {
        return actionDate;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    public Object getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(Object bandwidth) {
        this.bandwidth = bandwidth;
    }

    /**
     * Boolean getters use the get prefix rather than is, which bean-style introspection also
     * accepts for primitive booleans, so the property here is still named bookable.
     */
    public boolean getBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public boolean getBooked() {
        return booked;
    }

    public void setBooked(boolean booked) {
        this.booked = booked;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean getCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object's
     * state.
     */
    public ArrayList<McyCounterModel> getCounter() {
        return counter;
    }

    /**
     * Stores the caller's list by reference without copying; later edits to that list show up
     * here.
     */
    public void setCounter(ArrayList<McyCounterModel> counter) {
        this.counter = counter;
    }

    public String getEndOfRuntime() {
        return endOfRuntime;
    }

    public void setEndOfRuntime(String endOfRuntime) {
        this.endOfRuntime = endOfRuntime;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public boolean getExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean getFlatrate() {
        return flatrate;
    }

    public void setFlatrate(boolean flatrate) {
        this.flatrate = flatrate;
    }

    public ArrayList<String> getFlatrateTypes() {
        return flatrateTypes;
    }

    /**
     * Replaces the default empty list with the caller's list by reference; passing null makes
     * getFlatrateTypes return null.
     */
    public void setFlatrateTypes(ArrayList<String> flatrateTypes) {
        this.flatrateTypes = flatrateTypes;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getFormattedRecurringChargeAmount() {
        return formattedRecurringChargeAmount;
    }

    public void setFormattedRecurringChargeAmount(String formattedRecurringChargeAmount) {
        this.formattedRecurringChargeAmount = formattedRecurringChargeAmount;
    }

    /**
     * Returns null when never set; assigning the result to a double unboxes it and throws
     * NullPointerException in that case.
     */
    public Double getInitialChargeAmount() {
        return initialChargeAmount;
    }

    public void setInitialChargeAmount(Double initialChargeAmount) {
        this.initialChargeAmount = initialChargeAmount;
    }

    public int getInitialPeriod() {
        return initialPeriod;
    }

    public void setInitialPeriod(int initialPeriod) {
        this.initialPeriod = initialPeriod;
    }

    /**
     * Named getIsRecurring, so bean-style introspection sees a property called isRecurring, not
     * recurring, matching setIsRecurring.
     */
    public boolean getIsRecurring() {
        return isRecurring;
    }

    public void setIsRecurring(boolean isRecurring) {
        this.isRecurring = isRecurring;
    }

    public String getKiasCode() {
        return kiasCode;
    }

    public void setKiasCode(String kiasCode) {
        this.kiasCode = kiasCode;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLocalizedLongDescription() {
        return localizedLongDescription;
    }

    public void setLocalizedLongDescription(String localizedLongDescription) {
        this.localizedLongDescription = localizedLongDescription;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Accepts null, which clears the price, while formattedPrice keeps its old text.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public String getProlongationDateUntilNextCharge() {
        return prolongationDateUntilNextCharge;
    }

    public void setProlongationDateUntilNextCharge(String prolongationDateUntilNextCharge) {
        this.prolongationDateUntilNextCharge = prolongationDateUntilNextCharge;
    }

    public Object getProlongationDateUntilNextCounterReset() {
        return prolongationDateUntilNextCounterReset;
    }

    public void setProlongationDateUntilNextCounterReset(Object prolongationDateUntilNextCounterReset) {
        this.prolongationDateUntilNextCounterReset = prolongationDateUntilNextCounterReset;
    }

    public Double getRecurringChargeAmount() {
        return recurringChargeAmount;
    }

    public void setRecurringChargeAmount(Double recurringChargeAmount) {
        this.recurringChargeAmount = recurringChargeAmount;
    }

    public int getRecurringPeriod() {
        return recurringPeriod;
    }

    public void setRecurringPeriod(int recurringPeriod) {
        this.recurringPeriod = recurringPeriod;
    }

    /**
     * Returns 0 when unset, which cannot be told apart from a runtime of zero days.
     */
    public int getRuntimeInDays() {
        return runtimeInDays;
    }

    public void setRuntimeInDays(int runtimeInDays) {
        this.runtimeInDays = runtimeInDays;
    }

    public int getSalePriority() {
        return salePriority;
    }

    public void setSalePriority(int salePriority) {
        this.salePriority = salePriority;
    }

    public boolean getSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean getServiceVoucher() {
        return serviceVoucher;
    }

    public void setServiceVoucher(boolean serviceVoucher) {
        this.serviceVoucher = serviceVoucher;
    }

    public boolean getServiceVoucherSubscription() {
        return serviceVoucherSubscription;
    }

    public void setServiceVoucherSubscription(boolean serviceVoucherSubscription) {
        this.serviceVoucherSubscription = serviceVoucherSubscription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public boolean getSleeping() {
        return sleeping;
    }

    public void setSleeping(boolean sleeping) {
        this.sleeping = sleeping;
    }

    public boolean getSoc() {
        return soc;
    }

    public void setSoc(boolean soc) {
        this.soc = soc;
    }

    public Object getStartOfRuntime() {
        return startOfRuntime;
    }

    /**
     * Takes any object, and getStartOfRuntime hands back that same reference unchanged.
     */
    public void setStartOfRuntime(Object startOfRuntime) {
        this.startOfRuntime = startOfRuntime;
    }

    public Double getStartingChargeAmount() {
        return startingChargeAmount;
    }

    public void setStartingChargeAmount(Double startingChargeAmount) {
        this.startingChargeAmount = startingChargeAmount;
    }

    public int getStartingPeriod() {
        return startingPeriod;
    }

    public void setStartingPeriod(int startingPeriod) {
        this.startingPeriod = startingPeriod;
    }

    public boolean getSvAboIndicator() {
        return svAboIndicator;
    }

    public void setSvAboIndicator(boolean svAboIndicator) {
        this.svAboIndicator = svAboIndicator;
    }

    public boolean getSvMultiPeriodIndicator() {
        return svMultiPeriodIndicator;
    }

    public void setSvMultiPeriodIndicator(boolean svMultiPeriodIndicator) {
        this.svMultiPeriodIndicator = svMultiPeriodIndicator;
    }

    public int getSvMultiPeriodParts() {
        return svMultiPeriodParts;
    }

    public void setSvMultiPeriodParts(int svMultiPeriodParts) {
        this.svMultiPeriodParts = svMultiPeriodParts;
    }

    public Object getSvSubscriptionDate() {
        return svSubscriptionDate;
    }

    public void setSvSubscriptionDate(Object svSubscriptionDate) {
        this.svSubscriptionDate = svSubscriptionDate;
    }

    /**
     * Returns the nested switch codes model by reference, or null if never set.
     */
    public McySwitchCodesModel getSwitchCodes() {
        return switchCodes;
    }

    public void setSwitchCodes(McySwitchCodesModel switchCodes) {
        this.switchCodes = switchCodes;
    }

    public boolean getTopOffer() {
        return topOffer;
    }

    public void setTopOffer(boolean topOffer) {
        this.topOffer = topOffer;
    }

    public boolean getUsageVisualDisplay() {
        return usageVisualDisplay;
    }

    public void setUsageVisualDisplay(boolean usageVisualDisplay) {
        this.usageVisualDisplay = usageVisualDisplay;
    }

    public boolean getVisibleToCustomer() {
        return visibleToCustomer;
    }

    public void setVisibleToCustomer(boolean visibleToCustomer) {
        this.visibleToCustomer = visibleToCustomer;
    }

    public boolean getVisibleToCustomerCare() {
        return visibleToCustomerCare;
    }

    public void setVisibleToCustomerCare(boolean visibleToCustomerCare) {
        this.visibleToCustomerCare = visibleToCustomerCare;
    }

    /**
     * Returns 0.0 both when the volume is truly zero and when it was never set, since the field is
     * primitive.
     */
    public double getVolumeMax() {
        return volumeMax;
    }

    public void setVolumeMax(double volumeMax) {
        this.volumeMax = volumeMax;
    }

    public String getVolumeMaxWithUnit() {
        return volumeMaxWithUnit;
    }

    public void setVolumeMaxWithUnit(String volumeMaxWithUnit) {
        this.volumeMaxWithUnit = volumeMaxWithUnit;
    }

    public double getVolumeRemaining() {
        return volumeRemaining;
    }

    public void setVolumeRemaining(double volumeRemaining) {
        this.volumeRemaining = volumeRemaining;
    }

    public String getVolumeRemainingWithUnit() {
        return volumeRemainingWithUnit;
    }

    public void setVolumeRemainingWithUnit(String volumeRemainingWithUnit) {
        this.volumeRemainingWithUnit = volumeRemainingWithUnit;
    }

    public String getVolumeRemainingWithoutUnit() {
        return volumeRemainingWithoutUnit;
    }

    public void setVolumeRemainingWithoutUnit(String volumeRemainingWithoutUnit) {
        this.volumeRemainingWithoutUnit = volumeRemainingWithoutUnit;
    }

    public double getVolumeUsed() {
        return volumeUsed;
    }

    /**
     * Sets only the number; the with-unit and without-unit strings and the percentage must be set
     * separately to stay consistent.
     */
    public void setVolumeUsed(double volumeUsed) {
        this.volumeUsed = volumeUsed;
    }

    public String getVolumeUsedPercentage() {
        return volumeUsedPercentage;
    }

    /**
     * Accepts any string as given; no range or format check ties it to volumeUsed and volumeMax.
     */
    public void setVolumeUsedPercentage(String volumeUsedPercentage) {
        this.volumeUsedPercentage = volumeUsedPercentage;
    }

    public String getVolumeUsedWithUnit() {
        return volumeUsedWithUnit;
    }

    public void setVolumeUsedWithUnit(String volumeUsedWithUnit) {
        this.volumeUsedWithUnit = volumeUsedWithUnit;
    }

    public String getVolumeUsedWithoutUnit() {
        return volumeUsedWithoutUnit;
    }

    public void setVolumeUsedWithoutUnit(String volumeUsedWithoutUnit) {
        this.volumeUsedWithoutUnit = volumeUsedWithoutUnit;
    }
}
