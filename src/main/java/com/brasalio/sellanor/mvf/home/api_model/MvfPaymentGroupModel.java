package com.brasalio.sellanor.mvf.home.api_model;

import java.io.Serializable;
import java.util.List;

/**
 * A payment group of the usage account (NIL): its description and its payments.
 */
public class MvfPaymentGroupModel implements Serializable {

    private String description;
    private List<MvfPaymentModel> payment = null;

    public String getDescription() {
        return description;
    }

    public List<MvfPaymentModel> getPayment() {
        return payment;
    }
}
