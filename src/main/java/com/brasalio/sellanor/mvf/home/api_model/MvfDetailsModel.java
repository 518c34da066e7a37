/*
 * Holds the details of one line: msisdn, amount with its unit of measure, market code, bill date,
 * subscriber type and subtype, all as plain strings with no parsing or validation. The last update
 * date is typed as Object, so its form is left open and a reader must check its runtime type. The
 * class is Serializable and suppresses the serial warning because it declares no serialVersionUID,
 * so any change to the fields also changes the default serial form.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

@SuppressWarnings("serial")
public class MvfDetailsModel extends MvfBaseModel implements Serializable {
    private String msisdn;
    /**
     * Kept as text, so any arithmetic on it needs an explicit parse by the caller.
     */
    private String amount;
    private String marketCode;
    private String unitOfMeasure;
    private String billDate;
    private Object lastUpdateDate;
    private String subscriberType;
    private String subtype;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public Object getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(Object lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getSubscriberType() {
        return subscriberType;
    }

    public void setSubscriberType(String subscriberType) {
        this.subscriberType = subscriberType;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }
}
