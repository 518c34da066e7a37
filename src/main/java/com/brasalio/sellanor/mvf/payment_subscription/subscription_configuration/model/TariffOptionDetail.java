/*
 * Carries one tariff option's data as plain mutable properties with getters and setters and no
 * logic or validation. Every field uses a wrapper or reference type, so any value not set stays
 * null, including the Boolean flags and Integer counts. Within the shown code only the code
 * property is read, by the presenter's scan for booked options.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model;

public class TariffOptionDetail {

    private String name;
    /**
     * Compared by exact, case-sensitive equality against two literal option codes by the
     * presenter; a null code matches neither.
     */
    private String code;
    private String description;
    private String type;
    private String category;
    /**
     * Price is kept as text; nothing here parses it or checks its format, so any arithmetic needs
     * parsing by the caller.
     */
    private String price;
    private String unitOfMeasure;
    /**
     * The cancelable and canceled flags are independent nullable Booleans; unboxing either into a
     * boolean throws NullPointerException when it was never set.
     */
    private Boolean cancelable;
    private Boolean canceled;
    /**
     * Stored as an unparsed string, like the start and minimum duration dates below; no format is
     * enforced here.
     */
    private String cancelationDate;
    private String infoUrl;
    private Boolean isOnStatusPage;
    private Boolean isInverseSoc;
    /**
     * Typed as Object, so the value has no declared shape; readers must check its runtime type
     * before casting.
     */
    private Object useCase;
    /**
     * Nullable Integer, like the duration and position below; auto-unboxing an unset value to int
     * throws NullPointerException.
     */
    private Integer serviceCharge;
    private Integer socDuration;
    /**
     * Also a plain Object, unlike the String description above, so the two descriptions can hold
     * different kinds of value.
     */
    private Object longDescription;
    private Integer position;
    private String dwhCode;
    private Boolean futureBooked;
    private String startDate;
    private String minDurationDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    public Boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
    }

    public Boolean getCanceled() {
        return canceled;
    }

    public void setCanceled(Boolean canceled) {
        this.canceled = canceled;
    }

    public String getCancelationDate() {
        return cancelationDate;
    }

    public void setCancelationDate(String cancelationDate) {
        this.cancelationDate = cancelationDate;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public Boolean getIsOnStatusPage() {
        return isOnStatusPage;
    }

    public void setIsOnStatusPage(Boolean isOnStatusPage) {
        this.isOnStatusPage = isOnStatusPage;
    }

    public Boolean getIsInverseSoc() {
        return isInverseSoc;
    }

    public void setIsInverseSoc(Boolean isInverseSoc) {
        this.isInverseSoc = isInverseSoc;
    }

    public Object getUseCase() {
        return useCase;
    }

    public void setUseCase(Object useCase) {
        this.useCase = useCase;
    }

    public Integer getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(Integer serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public Integer getSocDuration() {
        return socDuration;
    }

    public void setSocDuration(Integer socDuration) {
        this.socDuration = socDuration;
    }

    public Object getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(Object longDescription) {
        this.longDescription = longDescription;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getDwhCode() {
        return dwhCode;
    }

    public void setDwhCode(String dwhCode) {
        this.dwhCode = dwhCode;
    }

    public Boolean getFutureBooked() {
        return futureBooked;
    }

    public void setFutureBooked(Boolean futureBooked) {
        this.futureBooked = futureBooked;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getMinDurationDate() {
        return minDurationDate;
    }

    public void setMinDurationDate(String minDurationDate) {
        this.minDurationDate = minDurationDate;
    }

}
