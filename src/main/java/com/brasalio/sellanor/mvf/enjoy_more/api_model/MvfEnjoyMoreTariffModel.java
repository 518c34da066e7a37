package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

/**
 * Answer of the enjoy-more passes call: the bill cycle, the passes and the free passes that can
 * replace a booked one.
 */
public class MvfEnjoyMoreTariffModel extends MvfBaseModel {
    private MvfEnjoyMoreBillCycle billCycle;
    private Product[] products;
    private Product[] freeReplaceableItems;

    public MvfEnjoyMoreBillCycle getBillCycle() {
        return billCycle;
    }

    public Product[] getProducts() {
        return products;
    }

    public Product[] getFreeReplaceableItems() {
        return freeReplaceableItems;
    }
}
