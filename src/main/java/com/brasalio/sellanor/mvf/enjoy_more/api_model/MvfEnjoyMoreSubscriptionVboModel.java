/*
 * Wraps the list of MvfEnjoyMoreProductModel offers; the list starts empty, not null, and
 * getProducts returns that same list object.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfEnjoyMoreSubscriptionVboModel extends MvfBaseModel implements Serializable {

    private ArrayList<MvfEnjoyMoreProductModel> products = new ArrayList<>();

    public ArrayList<MvfEnjoyMoreProductModel> getProducts() {
        return products;
    }

}
