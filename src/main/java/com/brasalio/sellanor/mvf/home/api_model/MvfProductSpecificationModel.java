/*
 * Wraps one tariff details model from the tariff package. The class extends the shared base model
 * and is Serializable, and the details stay null until set.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffDetailsModel;

import java.io.Serializable;

public class MvfProductSpecificationModel extends MvfBaseModel implements Serializable {
    private MvfTariffDetailsModel tariffDetails;

    public MvfTariffDetailsModel getTariffDetails() {
        return tariffDetails;
    }

    public void setTariffDetails(MvfTariffDetailsModel tariffDetails) {
        this.tariffDetails = tariffDetails;
    }
}
