/*
 * Groups a customer's account data: the ban number, msisdn, given and family names, a market code,
 * an online-bill flag, a bank account, four address slots and an itemised bill type. All members
 * are plain fields behind getters and setters with only Java's defaults, so object fields start as
 * null, ban as 0 and hasOnlineBill as false.
 */
package com.brasalio.sellanor.business.model.api.mvf.customer_data;

public class MvfCustomerDataModel {
	/**
	 * Kept as a 32-bit int, so it can hold values only up to 2147483647.
	 */
	private int ban;
	private String msisdn;
	private String givenName;
	private String surName;
	private String marketCode;
	/**
	 * The getter for this boolean is named isHasOnlineBill, following the bean pattern of "is"
	 * plus the field name.
	 */
	private boolean hasOnlineBill;
	private MvfBankAccountModel bankAccount;
	/**
	 * The four address slots are independent references and may point to the same MvfAddressModel,
	 * in which case a change through one shows in all of them. An address placed here still needs
	 * its own setBaseAddress call before its accessors work.
	 */
	private MvfAddressModel customerAddress;
	private MvfAddressModel billingAddress;
	private MvfAddressModel subscriberAddress;
	private MvfAddressModel homeAddress;
	private String itemisedBillType;
	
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
