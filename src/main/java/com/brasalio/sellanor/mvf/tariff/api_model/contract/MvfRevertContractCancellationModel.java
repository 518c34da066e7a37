/*
 * Adds one list of subscription entries, subscriptionVBO, to MvfBaseModel; the list is stored and
 * returned as given and stays null until set.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.contract;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionVboModel;

import java.util.List;

public class MvfRevertContractCancellationModel extends MvfBaseModel {

    private List<MvfSubscriptionVboModel> subscriptionVBO;

    public List<MvfSubscriptionVboModel> getSubscriptionVBO() {
        return subscriptionVBO;
    }

    public void setSubscriptionVBO(List<MvfSubscriptionVboModel> subscriptionVBO) {
        this.subscriptionVBO = subscriptionVBO;
    }
}
