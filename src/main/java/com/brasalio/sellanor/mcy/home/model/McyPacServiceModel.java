/*
 * Describes an account's state for display: status texts for the tariff and its options, a credit
 * held both as text and as a double, two flags for expiry hints, and a nested
 * McyBalanceServiceModel. It also defines the ValidityStatus enum, which McyPacInfoServiceModel
 * reuses, and a LastMethodUsed enum.
 */
package com.brasalio.sellanor.mcy.home.model;

public class McyPacServiceModel {

    private String tarifStatus;
    private String credit;
    private String tarifOptionsStatus;
    private boolean showExpirationSegment;
    private boolean showExpiredIcon;
    /**
     * Both validity fields default to none, so their getters return null only if null is set
     * explicitly.
     */
    private ValidityStatus tariffOptionsValidityStatus = ValidityStatus.none;
    private ValidityStatus tariffValidityStatus = ValidityStatus.none;
    private McyBalanceServiceModel mcyBalanceServiceModel;
    /**
     * This is the numeric form of credit. setCredit and setCreditValue are independent, so a
     * caller that changes the credit has to set both.
     */
    private double creditValue;

    /**
     * The enum has four states. The fields in this class use none as their starting value until a
     * status is assigned.
     */
    public enum ValidityStatus {
        expired,
        aboutToExpire,
        valid,
        none
    }

    public enum LastMethodUsed {
        onlineAufladen,
        voucherAufladen,
        directAufladen,
        none
    }

    public double getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(double creditValue) {
        this.creditValue = creditValue;
    }

    public ValidityStatus getTariffValidityStatus() {
        return tariffValidityStatus;
    }

    public void setTariffValidityStatus(ValidityStatus tariffValidityStatus) {
        this.tariffValidityStatus = tariffValidityStatus;
    }

    public ValidityStatus getTariffOptionsValidityStatus() {
        return tariffOptionsValidityStatus;
    }

    public void setTariffOptionsValidityStatus(ValidityStatus tariffOptionsValidityStatus) {
        this.tariffOptionsValidityStatus = tariffOptionsValidityStatus;
    }

    public boolean isShowExpiredIcon() {
        return showExpiredIcon;
    }

    public void setShowExpiredIcon(boolean showExpiredIcon) {
        this.showExpiredIcon = showExpiredIcon;
    }

    public boolean isShowExpirationSegment() {
        return showExpirationSegment;
    }

    public void setShowExpirationSegment(boolean showExpirationSegment) {
        this.showExpirationSegment = showExpirationSegment;
    }

    public String getTarifStatus() {
        return tarifStatus;
    }

    public void setTarifStatus(String tarifStatus) {
        this.tarifStatus = tarifStatus;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getTarifOptionsStatus() {
        return tarifOptionsStatus;
    }

    public void setTarifOptionsStatus(String tarifOptionsStatus) {
        this.tarifOptionsStatus = tarifOptionsStatus;
    }

    /**
     * Returns null until setMcyBalanceServiceModel is called, because nothing in this class
     * creates one.
     */
    public McyBalanceServiceModel getMcyBalanceServiceModel() {
        return mcyBalanceServiceModel;
    }

    public void setMcyBalanceServiceModel(McyBalanceServiceModel mcyBalanceServiceModel) {
        this.mcyBalanceServiceModel = mcyBalanceServiceModel;
    }
}
