package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.model;

/**
 * The order item of a cancellation request: holds the cancellation details.
 */
public class OrderItem
{
    private Details details;

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return "ClassPojo [details = "+details+"]";
    }
}
