/*
 * Holds a result string and a flag stored as socbooked, each with a plain getter and setter that
 * apply no checks or defaults.
 */
package com.brasalio.sellanor.business.model.api.mvf.satisfaction;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class Mvf4GSatisfactionSurveyResponseModel extends MvfBaseModel {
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
