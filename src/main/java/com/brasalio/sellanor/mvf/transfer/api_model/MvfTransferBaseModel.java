package com.brasalio.sellanor.mvf.transfer.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

/**
 * Server answer of a balance transfer call; result is "Error" when the transfer failed.
 */
public class MvfTransferBaseModel extends MvfBaseModel {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
