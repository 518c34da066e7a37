package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import java.io.Serializable;

/**
 * One product of a tariff-extras adjustment (NIL): its code and type ("soc"), the action (BOOK,
 * CANCEL, ...) with its effective date (yyyy-MM-dd), and in the answer the status ("success").
 */
public class MvfTariffExtrasAdjustmentProductModel implements Serializable {
    private String action;
    private String code;
    private String effectiveDate;
    private String type;
    private String status;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }
}
