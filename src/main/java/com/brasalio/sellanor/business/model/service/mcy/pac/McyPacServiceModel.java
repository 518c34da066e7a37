/*
 * Defines the ValidityStatus and LastMethodUsed enums and holds display data for a tariff: status
 * strings, a credit string with its numeric creditValue, two ValidityStatus values and two display
 * flags. Every accessor copies a value in or out without checks. The credit string and
 * creditValue, or tarifStatus and tariffValidityStatus, stay consistent only if callers set them
 * together.
 */
package com.brasalio.sellanor.business.model.service.mcy.pac;

public class McyPacServiceModel {

    /**
     * The declaration order gives the ordinals expired 0, aboutToExpire 1, valid 2, none 3, and
     * compareTo and EnumMap follow that order. McyPacInfoServiceModel also uses this type.
     */
    public enum ValidityStatus {
        expired,
        aboutToExpire,
        valid,
        none
    }

    /**
     * Like ValidityStatus, it ends with a none constant, which is a real value distinct from a
     * null field.
     */
    public enum LastMethodUsed {
        onlineAufladen,
        voucherAufladen,
        directAufladen,
        none
    }

    private boolean showExpiredIcon;
    private boolean showExpirationSegment;
    private String tarifStatus;
    private String credit;
    private String tarifOptionsStatus;
    private double creditValue;
    /**
     * Null until set, not none.
     */
    private ValidityStatus tariffValidityStatus;
    private ValidityStatus tariffOptionsValidityStatus;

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
}
