/*
 * Top-level wrapper pairing tariff contents with contract data. The annotations bind them to the
 * JSON keys sepia and vfssdublin, so renaming the Java fields does not change which keys Gson
 * reads.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfTariffNewModel extends MvfBaseModel{

    @SerializedName("sepia")
    private MvfTariffAllModel tariff;

    @SerializedName("vfssdublin")
    private MvfTariffContractModel contract;

    public MvfTariffAllModel getTariff() {
        return tariff;
    }

    public void setTariff(MvfTariffAllModel tariff) {
        this.tariff = tariff;
    }

    public MvfTariffContractModel getContract() {
        return contract;
    }

    public void setContract(MvfTariffContractModel contract) {
        this.contract = contract;
    }
}
