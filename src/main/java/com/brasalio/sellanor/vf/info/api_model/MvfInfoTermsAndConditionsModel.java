package com.brasalio.sellanor.vf.info.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

/**
 * Server answer holding the postpaid terms and conditions text.
 */
public class MvfInfoTermsAndConditionsModel extends MvfBaseModel {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
