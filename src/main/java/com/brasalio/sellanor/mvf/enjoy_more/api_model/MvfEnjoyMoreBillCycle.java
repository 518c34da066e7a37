/*
 * Read-only bill cycle data: start and end dates kept as strings and not parsed here, plus a cycle
 * number that stays 0 when never set.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfEnjoyMoreBillCycle extends MvfBaseModel {

    private String startDate;
    private String endDate;
    private int number;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getNumber() {
        return number;
    }
}
