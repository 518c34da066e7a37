/*
 * Model that adds a single result string to the fields inherited from MvfBaseModel.
 */
package com.brasalio.sellanor.vf.offers.details.model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class VfAngeboteProlongationResult extends MvfBaseModel {
    String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
