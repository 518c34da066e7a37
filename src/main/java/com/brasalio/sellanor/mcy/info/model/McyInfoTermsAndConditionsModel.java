package com.brasalio.sellanor.mcy.info.model;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

/**
 * Server answer holding the prepaid terms of use text.
 */
public class McyInfoTermsAndConditionsModel extends McyBaseModel {

    private String termsOfUse;

    public String getTermsOfUse() {
        return termsOfUse;
    }

    public void setTermsOfUse(String termsOfUse) {
        this.termsOfUse = termsOfUse;
    }
}
