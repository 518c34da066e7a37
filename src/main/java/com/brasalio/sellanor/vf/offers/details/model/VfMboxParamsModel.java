package com.brasalio.sellanor.vf.offers.details.model;

import java.util.TreeMap;

/**
 * The customer's targeting (mbox) parameters: the attributes of the info answer, sent with every
 * target campaign request of the session.
 */
public class VfMboxParamsModel {

    private TreeMap<String, String> attributes = new TreeMap<>();

    public TreeMap<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(TreeMap<String, String> attributes) {
        this.attributes = attributes;
    }
}
