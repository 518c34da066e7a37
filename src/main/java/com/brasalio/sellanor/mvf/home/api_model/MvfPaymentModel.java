package com.brasalio.sellanor.mvf.home.api_model;

import java.io.Serializable;

/**
 * One payment of a payment group (NIL): category, amount (decimal point) and unit of measure.
 */
public class MvfPaymentModel implements Serializable {

    private String category;
    private String amount;
    private String unitOfMeasure;

    public String getCategory() {
        return category;
    }

    public String getAmount() {
        return amount;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }
}
