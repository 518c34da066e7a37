package com.brasalio.sellanor.business.model.api.mcy.alphacomm;

/**
 * A payment method the AlphaComm server offers, with its cost.
 */
public class McyMethodModel {
    private String name;
    private String cost;

    public String getName() {
        return name;
    }

    public String getCost() {
        return cost;
    }
}
