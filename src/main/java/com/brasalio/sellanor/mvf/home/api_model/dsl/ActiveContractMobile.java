/*
 * Mutable holder for a mobile contract's id, which stays null until set.
 */
package com.brasalio.sellanor.mvf.home.api_model.dsl;

public class ActiveContractMobile {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
