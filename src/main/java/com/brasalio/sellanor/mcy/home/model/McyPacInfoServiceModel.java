/*
 * Summarises an account as a numeric total, an amount string and two validity states, one for the
 * tariff and one for its options. The states use the ValidityStatus enum nested in
 * McyPacServiceModel, and no setter derives one field from another.
 */
package com.brasalio.sellanor.mcy.home.model;

public class McyPacInfoServiceModel {

    private double total;
    private String amount;
    /**
     * Unlike the fields in McyPacServiceModel, both status fields here start as null rather than
     * ValidityStatus.none. They stay null until a setter runs.
     */
    private McyPacServiceModel.ValidityStatus tariffValidityStatus;
    private McyPacServiceModel.ValidityStatus tariffOptionsValidityStatus;

    public McyPacServiceModel.ValidityStatus getTariffValidityStatus() {
        return tariffValidityStatus;
    }

    public void setTariffValidityStatus(McyPacServiceModel.ValidityStatus tariffValidityStatus) {
        this.tariffValidityStatus = tariffValidityStatus;
    }

    public McyPacServiceModel.ValidityStatus getTariffOptionsValidityStatus() {
        return tariffOptionsValidityStatus;
    }

    public void setTariffOptionsValidityStatus(McyPacServiceModel.ValidityStatus tariffOptionsValidityStatus) {
        this.tariffOptionsValidityStatus = tariffOptionsValidityStatus;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
