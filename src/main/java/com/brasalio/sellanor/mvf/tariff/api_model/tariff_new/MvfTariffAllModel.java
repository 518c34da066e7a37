/*
 * Holds one deserialized tariff entry: its details, its bookable options and its discounts, each
 * read through a getter with no setters or defaults.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.tariff_new;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;

import java.util.ArrayList;

public class MvfTariffAllModel extends MvfBaseModel {

    private MvfTariffDetailsModel tariff;
    private ArrayList<MvfSocModel> options;
    /**
     * Stays null, like the other two fields, when the source data lacks it.
     */
    private ArrayList<MvfTariffDiscountsModel> discounts;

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
