/*
 * Holds one legal text string, read and written through a plain getter and setter, on top of
 * MvfBaseModel.
 */
package com.brasalio.sellanor.vf.info.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class VfInfoLegalModel extends MvfBaseModel {
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
