package com.brasalio.sellanor.business.model.api.mcy.alphacomm;

/**
 * The parameters of an AlphaComm call; the ones a call does not set stay out of its body.
 */
public class McyParamsModel {
    private String username;
    private String password;
    private String deviceId;
    private String session;
    private String payment;
    private String locale;
    private String userAgent;
    private McyProductModel[] products;
    private McyDetailsModel details;
    private McyOptionsModel options;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setProducts(McyProductModel[] products) {
        this.products = products;
    }

    public void setDetails(McyDetailsModel details) {
        this.details = details;
    }

    public void setOptions(McyOptionsModel options) {
        this.options = options;
    }
}
