package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model;

/**
 * Body of the tariff-extras sales order: which option code to add or remove (action), under which
 * legal context, for which subscriber and on which order date.
 */
public class MvfTariffExtrasPostRequestModel {
    private String code;
    private String action;
    private String legalContext;
    private String orderDate;
    private String marketCode;
    private String msisdn;

    public MvfTariffExtrasPostRequestModel(String code, String action, String legalContext, String orderDate, String marketCode, String msisdn) {
        this.code = code;
        this.action = action;
        this.legalContext = legalContext;
        this.orderDate = orderDate;
        this.marketCode = marketCode;
        this.msisdn = msisdn;
    }
}
