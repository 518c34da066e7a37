/*
 * Groups a tariff's details, its list of discounts and its list of options under one object. It
 * has getters only, so the three fields are filled from outside these methods, and each stays null
 * until set.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new;

import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;

public class MvfTariffAllModel extends MvfBaseModel {

    private ArrayList<MvfTariffDiscountsModel> discounts;

    private MvfTariffDetailsModel tariff;

    private ArrayList<MvfSocModel> options;

    public ArrayList<MvfTariffDiscountsModel> getDiscounts() {
        return discounts;
    }

    public MvfTariffDetailsModel getTariff() {
        return tariff;
    }

    public ArrayList<MvfSocModel> getOptions() {
        return options;
    }
}
