/*
 * Same shape as the body model, but extends MvfBaseModel and holds
 * MvfTariffExtrasAdjustmentProductModel entries without the privilege indicator.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfTariffExtrasAdjustmentModel extends MvfBaseModel implements Serializable {

    private MvfTariffExtrasAdjustmentDetailsModel details;
    /**
     * Starts null; getProducts returns null until setProducts runs and then returns the very list
     * passed in, so later changes to that list show here.
     */
    private ArrayList<MvfTariffExtrasAdjustmentProductModel> product = null;


    public MvfTariffExtrasAdjustmentDetailsModel getDetails() {
        return details;
    }

    public void setDetails(MvfTariffExtrasAdjustmentDetailsModel details) {
        this.details = details;
    }

    public ArrayList<MvfTariffExtrasAdjustmentProductModel> getProducts() {
        return product;
    }

    public void setProducts(ArrayList<MvfTariffExtrasAdjustmentProductModel> products) {
        this.product = products;
    }

}
