/*
 * Plain mutable holder for a fixed-net contract's id and name, filled through setters; both stay
 * null until set.
 */
package com.brasalio.sellanor.mvf.home.api_model.dsl;

public class ActiveContractFixednet {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
