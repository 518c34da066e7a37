package com.brasalio.sellanor.business.model.service.mvf.red_plus.task;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

/**
 * Server answer of a Red+ task call; result is "ok" when the task was accepted.
 */
public class MvfRedPlusTasksServiceModel extends MvfBaseModel {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
