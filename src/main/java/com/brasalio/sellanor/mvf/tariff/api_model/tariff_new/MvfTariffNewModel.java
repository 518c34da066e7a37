/*
 * Top-level tariff response that joins the tariff bundle and the contract data, which the
 * annotations read from the JSON keys "sepia" and "vfssdublin". Its setters let either part be
 * replaced after parsing.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.tariff_new;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfTariffNewModel extends MvfBaseModel {

    @SerializedName("sepia")
    private MvfTariffAllModel tariff;
    @SerializedName("vfssdublin")
    private MvfTariffContractModel contract;

    public MvfTariffAllModel getTariff() {
        return tariff;
    }
    public void setTariff(final MvfTariffAllModel tariff) {
        this.tariff = tariff;
    }
    public MvfTariffContractModel getContract() {
        return contract;
    }
    public void setContract(final MvfTariffContractModel contract) {
        this.contract = contract;
    }
}
