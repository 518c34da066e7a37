/*
 * Holds two validity statuses, one for the tariff and one for its options, and a double total.
 */
package com.brasalio.sellanor.business.model.service.mcy.pac;

public class McyPacInfoServiceModel {

    /**
     * Both status fields use McyPacServiceModel.ValidityStatus and stay null until set; null
     * differs from the none constant.
     */
    private McyPacServiceModel.ValidityStatus tariffValidityStatus;
    private McyPacServiceModel.ValidityStatus tariffOptionsValidityStatus;
    /**
     * Defaults to 0.0; a double cannot hold most decimal fractions exactly, so 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double total;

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
}
