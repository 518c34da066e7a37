/*
 * Serializable holder for one contract's details: tariff description and option text, a red-tariff
 * flag with its text, and the next subsidy and cancellation dates, all kept as plain strings with
 * no parsing or checks.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.contract;

import java.io.Serializable;

public class MvfContractServiceModel implements Serializable {

    private String tariffDescription;
    /**
     * Reached through isRedTariff and setRedTariff; false until set.
     */
    private boolean isRedTariff;
    private String redTariffText;
    private String nextSubsidyDateString;
    private String nextCancelationDateString;
    private String tariffOption;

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
     * The setter is spelled setTarifOption while its getter is getTariffOption, so callers must
     * use both names as they stand.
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


}
