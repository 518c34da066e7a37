package com.brasalio.sellanor.vf.bew.api_model;

import java.util.ArrayList;

//use this class to create json body for update terms request
public class VfUpdateTermsBodyModel {
    /**
     * Same shape as the BEW body model, but built from CustomerPartyVBO entries. Null until set.
     */
    private ArrayList<CustomerPartyVBO> customerPartyVBO;

    public ArrayList<CustomerPartyVBO> getCustomerPartyVBO() {
        return customerPartyVBO;
    }

    public void setCustomerPartyVBO(ArrayList<CustomerPartyVBO> customerPartyVBO) {
        this.customerPartyVBO = customerPartyVBO;
    }
}
