package com.brasalio.sellanor.vf.offers.details.model;

import java.io.Serializable;

/**
 * One choice of an offer's selector (first level; VfTargetCampaign.Selector2 and Selector3 add
 * the keys that tie them to the levels above): its id and the text the spinner shows.
 */
public class VfAngeboteSelector implements Serializable {
    private Integer id;
    private String value;

    public VfAngeboteSelector(Integer id, String value) {
        this.id = id;
        this.value = value;
    }

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
