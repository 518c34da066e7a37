/*
 * Top-level holder for the list of customer party entries under the JSON key customerPartyVBO; the
 * list is null if that key is absent.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DslCustomerPartyModel {

    public List<CustomerPartyVBO> getCustomerPartyVBO() {
        return mCustomerPartyVBO;
    }

    public void setCustomerPartyVBO(List<CustomerPartyVBO> customerPartyVBO) {
        this.mCustomerPartyVBO = customerPartyVBO;
    }

    @SerializedName("customerPartyVBO")
    private List<CustomerPartyVBO> mCustomerPartyVBO;

}
