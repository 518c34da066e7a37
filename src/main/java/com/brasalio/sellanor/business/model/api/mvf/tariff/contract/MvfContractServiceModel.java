/*
 * Holds contract details as plain strings and one flag, with getters and setters that store and
 * return values unchanged. The subsidy, next cancellation and cancellation dates are kept as text,
 * so no parsing or format check happens here and null passes straight through. Unlike the tariff
 * model, no getter here decodes HTML.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.contract;

import java.io.Serializable;

public class MvfContractServiceModel implements Serializable {
    private String nextSubsidyDateString;
    private String nextCancelationDateString;
    private String tariffOption;
    private boolean isRedTariff;
    private String tariffDescription;
    private String redTariffText;
    private String cancellationDate;

    public String getNextSubsidyDateString() {
        return nextSubsidyDateString;
    }

    public void setNextSubsidyDateString(String nextSubsidyDateString) {
        this.nextSubsidyDateString = nextSubsidyDateString;
    }

    public String getNextCancelationDateString() {
        return nextCancelationDateString;
    }

    public void setNextCancelationDateString(String nextCancelationDateString) {
        this.nextCancelationDateString = nextCancelationDateString;
    }

    /**
     * Writes the field read by getTariffOption; the setter and the getter spell the name
     * differently, so a search for one spelling will not find the other.
     */
    public void setTarifOption(String tariffOption) {
        this.tariffOption = tariffOption;
    }


    public String getTariffOption() {
        return tariffOption;
    }

    public boolean isRedTariff() {
        return isRedTariff;
    }

    public void setRedTariff(boolean redTariff) {
        isRedTariff = redTariff;
    }

    public String getTariffDescription() {
        return tariffDescription;
    }

    public void setTariffDescription(String tariffDescription) {
        this.tariffDescription = tariffDescription;
    }

    public String getRedTariffText() {
        return redTariffText;
    }

    public void setRedTariffText(String redTariffText) {
        this.redTariffText = redTariffText;
    }

    public String getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(String cancellationDate) {
        this.cancellationDate = cancellationDate;
    }
}
