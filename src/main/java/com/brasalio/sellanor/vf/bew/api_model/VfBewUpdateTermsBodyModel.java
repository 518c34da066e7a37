package com.brasalio.sellanor.vf.bew.api_model;

import java.util.ArrayList;

//use this class to create json body for bew update terms request
public class VfBewUpdateTermsBodyModel {

    /**
     * Holds the party entries that make up the request. Stays null until the setter is called.
     */
    private ArrayList<BewCustomerPartyVBO> customerPartyVBO;

    public ArrayList<BewCustomerPartyVBO> getCustomerPartyVBO() {
        return customerPartyVBO;
    }

    public void setCustomerPartyVBO(ArrayList<BewCustomerPartyVBO> customerPartyVBO) {
        this.customerPartyVBO = customerPartyVBO;
    }
}
