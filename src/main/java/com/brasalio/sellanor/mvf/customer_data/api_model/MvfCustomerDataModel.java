/*
 * Plain data holder for one customer's record as returned by the API: a contact model, a billing
 * flag, identifiers, names, a bank account and four separately held addresses. Accessors only
 * store and return references, with no validation or copying. A caller that changes a returned
 * address or bank account therefore changes the data held here.
 */
package com.brasalio.sellanor.mvf.customer_data.api_model;

public class MvfCustomerDataModel {
    private MvfVodafoneContactModel vodafoneContactModel;
    /**
     * Primitive flag, so it reads false when it was never set or when the source left it out.
     */
    private boolean hasOnlineBill;
    private String marketCode;
    private String msisdn;
    /**
     * Stored as an int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     * Values beyond the int range cannot be held.
     */
    private int ban;
    private String surName;
    private String givenName;
    private MvfBankAccountModel bankAccount;
    /**
     * The four addresses are independent references of the same type, and any of them may be null.
     * Nothing here falls back from one to another, so callers must check each one they use.
     */
    private MvfAddressModel customerAddress;
    private MvfAddressModel billingAddress;
    private MvfAddressModel subscriberAddress;
    private MvfAddressModel homeAddress;
    private String itemisedBillType;

    public MvfVodafoneContactModel getVodafoneContactModel() {
        return vodafoneContactModel;
    }

    public void setVodafoneContactModel(MvfVodafoneContactModel vodafoneContactModel) {
        this.vodafoneContactModel = vodafoneContactModel;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public int getBan() {
        return ban;
    }

    public void setBan(int ban) {
        this.ban = ban;
    }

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

    public boolean isHasOnlineBill() {
        return hasOnlineBill;
    }

    public void setHasOnlineBill(boolean hasOnlineBill) {
        this.hasOnlineBill = hasOnlineBill;
    }

    public MvfBankAccountModel getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(MvfBankAccountModel bankAccount) {
        this.bankAccount = bankAccount;
    }

    public MvfAddressModel getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(MvfAddressModel customerAddress) {
        this.customerAddress = customerAddress;
    }

    public MvfAddressModel getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(MvfAddressModel billingAddress) {
        this.billingAddress = billingAddress;
    }

    public MvfAddressModel getSubscriberAddress() {
        return subscriberAddress;
    }

    public void setSubscriberAddress(MvfAddressModel subscriberAddress) {
        this.subscriberAddress = subscriberAddress;
    }

    public MvfAddressModel getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(MvfAddressModel homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getItemisedBillType() {
        return itemisedBillType;
    }

    public void setItemisedBillType(String itemisedBillType) {
        this.itemisedBillType = itemisedBillType;
    }

}
