/*
 * Holds the data behind a recharge overview: the selected amount, tariff options info, three
 * bank-recharge flags and the selected SOC code. The accessors store and return values without
 * checks. Until set, fields keep Java defaults: 0, null or false.
 * McyRechargeBankBaseScreenPresenter reads selectedSocCode and automaticBankRechargeActive from
 * this model.
 */
package com.brasalio.sellanor.mcy.recharge.model;

import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInfoModel;

public class McyRechargeOverviewServiceModel {

    private int selectedAmount;
    private McyTariffOptionsInfoModel tariffOptionsInfo;
    private boolean registeredBankRecharge;
    private boolean directDebitEnabled;
    /**
     * The bank presenter hides its komfort notice when this is true and shows it when false.
     */
    private boolean automaticBankRechargeActive;
    /**
     * The bank presenter takes this as the currently booked code. Null there means no radio button
     * gets selected.
     */
    private String selectedSocCode;

    public int getSelectedAmount() {
        return selectedAmount;
    }

    public boolean isRegisteredBankRecharge() {
        return registeredBankRecharge;
    }

    public McyTariffOptionsInfoModel getTariffOptionsInfo() {
        return tariffOptionsInfo;
    }


    public void setTariffOptionsInfo(McyTariffOptionsInfoModel tariffOptionsInfo) {
        this.tariffOptionsInfo = tariffOptionsInfo;
    }


    public void setRegisteredBankRecharge(boolean registeredBankRecharge) {
        this.registeredBankRecharge = registeredBankRecharge;
    }


    public boolean isDirectDebitEnabled() {
        return directDebitEnabled;
    }

    public void setDirectDebitEnabled(boolean directDebitEnabled) {
        this.directDebitEnabled = directDebitEnabled;
    }

    public boolean isAutomaticBankRechargeActive() {
        return automaticBankRechargeActive;
    }

    public void setAutomaticBankRechargeActive(boolean automaticBankRechargeActive) {
        this.automaticBankRechargeActive = automaticBankRechargeActive;
    }

    public String getSelectedSocCode() {
        return selectedSocCode;
    }

    public void setSelectedSocCode(String selectedSocCode) {
        this.selectedSocCode = selectedSocCode;
    }

    public void setSelectedAmount(int selectedAmount) {
        this.selectedAmount = selectedAmount;
    }
}
