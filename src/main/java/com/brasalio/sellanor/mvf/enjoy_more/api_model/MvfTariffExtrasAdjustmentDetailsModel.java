package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import java.io.Serializable;

/**
 * The details part of a tariff-extras adjustment (NIL): market code and dealer code.
 */
public class MvfTariffExtrasAdjustmentDetailsModel implements Serializable {
    private String marketCode;
    private String dealerCode;

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }
}
