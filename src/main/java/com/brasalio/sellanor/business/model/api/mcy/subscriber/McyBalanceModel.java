/*
 * Holds one balance reading: amount, currency symbol, aggregated promo balance and price pulse as
 * strings, a list of promo accounts, and two fields typed only as Object. Every property is a
 * plain getter and setter with no parsing, conversion or validation.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.ArrayList;

public class McyBalanceModel extends McyBaseModel {
    private String aggregatedPromoBalance;
    /**
     * Kept as text with no numeric parsing, so any arithmetic on it is the caller's job.
     */
    private String amount;
    private String currencySymbol;
    /**
     * Typed Object, so callers must inspect or cast its runtime type; nothing here limits what it
     * holds.
     */
    private Object inAccounts;
    private String pricePulse;
    /**
     * Starts empty; the getter returns this same list, so promo accounts a caller adds end up in
     * this model, and the setter may replace it with null.
     */
    private ArrayList<McyPromoAccountModel> promoAccounts = new ArrayList<>();
    /**
     * Also untyped, with no tie to inAccounts or promoAccounts.
     */
    private Object spareAccounts;

    public String getAggregatedPromoBalance() {
        return this.aggregatedPromoBalance;
    }

    public void setAggregatedPromoBalance(String value) {
        this.aggregatedPromoBalance = value;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String value) {
        this.amount = value;
    }

    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public void setCurrencySymbol(String value) {
        this.currencySymbol = value;
    }

    public Object getInAccounts() {
        return this.inAccounts;
    }

    public void setInAccounts(Object value) {
        this.inAccounts = value;
    }

    public String getPricePulse() {
        return this.pricePulse;
    }

    public void setPricePulse(String value) {
        this.pricePulse = value;
    }

    public ArrayList<McyPromoAccountModel> getPromoAccounts() {
        return this.promoAccounts;
    }

    public void setPromoAccounts(ArrayList<McyPromoAccountModel> value) {
        this.promoAccounts = value;
    }

    public Object getSpareAccounts() {
        return this.spareAccounts;
    }

    public void setSpareAccounts(Object value) {
        this.spareAccounts = value;
    }
}
