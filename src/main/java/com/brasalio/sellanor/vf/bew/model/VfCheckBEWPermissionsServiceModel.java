/*
 * Holds the customer-party list read when checking permissions; it uses the same CustomerPartyVBO
 * type and stays null until set.
 */
package com.brasalio.sellanor.vf.bew.model;

import com.brasalio.sellanor.vf.bew.api_model.CustomerPartyVBO;

import java.util.ArrayList;

public class VfCheckBEWPermissionsServiceModel {
    private ArrayList<CustomerPartyVBO> customerPartyVBO;

    public ArrayList<CustomerPartyVBO> getCustomerPartyVBO() {
        return customerPartyVBO;
    }

    public void setCustomerPartyVBO(ArrayList<CustomerPartyVBO> customerPartyVBO) {
        this.customerPartyVBO = customerPartyVBO;
    }
}
