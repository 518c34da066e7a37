/*
 * Holds the reply to a survey submission as a result string and a socbooked flag on top of
 * MvfBaseModel.
 */
package com.brasalio.sellanor.vf.satisfaction.model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class Mvf4GSatisfactionSurveyResponseModel extends MvfBaseModel {

    /**
     * For a "happy" answer the service returns a fresh instance, so result stays null and
     * socbooked stays false.
     */
    private String result;
    private boolean socbooked;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isSocbooked() {
        return socbooked;
    }

    public void setSocbooked(boolean socbooked) {
        this.socbooked = socbooked;
    }
}
