/*
 * Holds three independent boolean flags about a recharge overview, each read and written through
 * its own accessor pair. All three start false, so a fresh instance reports every feature as off
 * until a setter runs.
 */
package com.brasalio.sellanor.business.model.service.mcy.recharge;

public class McyRechargeOverviewServiceModel {

    /**
     * No flag is derived from another, so callers must set each one they rely on.
     */
    private boolean registeredBankRecharge;
    private boolean directDebitEnabled;
    private boolean automaticBankRechargeActive;

    public boolean isRegisteredBankRecharge() {
        return registeredBankRecharge;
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
}
