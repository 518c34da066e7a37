/*
 * Serializable holder that pairs a MvfTariffExtrasAdjustmentDetailsModel with a list of products
 * carrying a privilege indicator.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfTariffExtrasAdjustmentBodyModel implements Serializable {

    private MvfTariffExtrasAdjustmentDetailsModel details;
    /**
     * Named product but read and written through getProducts and setProducts; it starts null, so
     * getProducts returns null until setProducts has run, and the setter keeps the caller's list
     * itself.
     */
    private ArrayList<MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator> product = null;


    public MvfTariffExtrasAdjustmentDetailsModel getDetails() {
        return details;
    }

    public void setDetails(MvfTariffExtrasAdjustmentDetailsModel details) {
        this.details = details;
    }

    public ArrayList<MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator> getProducts() {
        return product;
    }

    public void setProducts(ArrayList<MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator> products) {
        this.product = products;
    }

}
