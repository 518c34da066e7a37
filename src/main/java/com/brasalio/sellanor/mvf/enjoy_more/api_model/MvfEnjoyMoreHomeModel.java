/*
 * Top-level model wrapping one MvfEnjoyMoreSubscriptionVboModel, returned by getSubscriptionVBO
 * and null until filled in.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfEnjoyMoreHomeModel extends MvfBaseModel implements Serializable {


    private MvfEnjoyMoreSubscriptionVboModel subscriptionVBO;

    public MvfEnjoyMoreSubscriptionVboModel getSubscriptionVBO() {
        return subscriptionVBO;
    }


}
