/*
 * Adds a list of payment method models to the shared base model. The list starts null, and the
 * setter stores whatever reference it is given without copying it.
 */
package com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.ArrayList;

public class McyAlphaComPaymentServiceModel extends McyBaseModel {

    //Variables
    ArrayList<McyAlphaComPaymentMethodServiceModel> paymentMethodArrayList;

    //Getter & Setter
    public ArrayList<McyAlphaComPaymentMethodServiceModel> getPaymentMethodArrayList() {
        return paymentMethodArrayList;
    }

    /**
     * Passing null puts the list back to unset, and the getter then returns null, so callers check
     * before iterating.
     */
    public void setPaymentMethodArrayList(ArrayList<McyAlphaComPaymentMethodServiceModel> paymentMethodArrayList) {
        this.paymentMethodArrayList = paymentMethodArrayList;
    }
}
