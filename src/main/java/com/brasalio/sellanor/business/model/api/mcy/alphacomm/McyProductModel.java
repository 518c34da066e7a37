package com.brasalio.sellanor.business.model.api.mcy.alphacomm;

/**
 * A product ordered through AlphaComm ("vf-de-direct-<amount>") for a phone number.
 */
public class McyProductModel {
    private String product;
    private String msisdn;

    public void setProduct(String product) {
        this.product = product;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
