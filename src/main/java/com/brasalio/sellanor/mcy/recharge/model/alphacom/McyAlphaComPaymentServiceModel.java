/*
 * Adds a list of payment method models to the fields inherited from McyBaseModel. The list is
 * stored and returned as the same reference and is null until set.
 */
package com.brasalio.sellanor.mcy.recharge.model.alphacom;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.ArrayList;

public class McyAlphaComPaymentServiceModel extends McyBaseModel {
    /**
     * Package access lets classes in this package read or assign the list without the accessors.
     */
    ArrayList<McyAlphaComPaymentMethodServiceModel> paymentMethodArrayList;

    public ArrayList<McyAlphaComPaymentMethodServiceModel> getPaymentMethodArrayList() {
        return paymentMethodArrayList;
    }

    public void setPaymentMethodArrayList(ArrayList<McyAlphaComPaymentMethodServiceModel> paymentMethodArrayList) {
        this.paymentMethodArrayList = paymentMethodArrayList;
    }
}
