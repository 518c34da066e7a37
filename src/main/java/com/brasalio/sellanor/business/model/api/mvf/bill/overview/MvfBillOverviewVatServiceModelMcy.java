/*
 * Holds the figures of a bill's VAT breakdown as Strings: net and VAT amounts with and without a
 * rate, two percentages, an amount with rate, a total and a gross invoice amount. Each getter
 * returns exactly what its setter stored, and nothing here is parsed, formatted or derived, so no
 * total is ever computed from the other parts.
 */
package com.brasalio.sellanor.business.model.api.mvf.bill.overview;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class MvfBillOverviewVatServiceModelMcy extends McyBaseModel {
	
	/**
	 * The values are text, so any number format or currency sign is kept as received, and
	 * arithmetic on them needs explicit parsing by the caller.
	 */
	private String nettoWithRate;
	private String vatWithRate;
	private String netWithoutRate;
	private String vatWithoutRate;
	private String nettoWithRatePercentage;
	private String vatPercentageWithoutRate;
	private String amountWithRate;
	/**
	 * totalSum and grossInvoiceAmount are independent fields: setting one leaves the other
	 * unchanged, so the code that fills the model must keep them consistent.
	 */
	private String totalSum;
	private String grossInvoiceAmount;

	public String getTotalSum() {
		return totalSum;
	}

	public void setTotalSum(String totalSum) {
		this.totalSum = totalSum;
	}

	public String getAmountWithRate() {
		return amountWithRate;
	}

	public void setAmountWithRate(String amountWithRate) {
		this.amountWithRate = amountWithRate;
	}

	public String getVatWithRate() {
		return vatWithRate;
	}

	public void setVatWithRate(String vatWithRate) {
		this.vatWithRate = vatWithRate;
	}

	public String getVatPercentageWithoutRate() {
		return vatPercentageWithoutRate;
	}

	public void setVatPercentageWithoutRate(String vatPercentageWithoutRate) {
		this.vatPercentageWithoutRate = vatPercentageWithoutRate;
	}

	public String getVatWithoutRate() {
		return vatWithoutRate;
	}

	public void setVatWithoutRate(String vatWithoutRate) {
		this.vatWithoutRate = vatWithoutRate;
	}

	public String getGrossInvoiceAmount() {
		return grossInvoiceAmount;
	}

	public void setGrossInvoiceAmount(String grossInvoiceAmount) {
		this.grossInvoiceAmount = grossInvoiceAmount;
	}

	public String getNetWithoutRate() {
		return netWithoutRate;
	}

	public void setNetWithoutRate(String netWithoutRate) {
		this.netWithoutRate = netWithoutRate;
	}

	public String getNettoWithRate() {
		return nettoWithRate;
	}

	public void setNettoWithRate(String nettoWithRate) {
		this.nettoWithRate = nettoWithRate;
	}

	public String getNettoWithRatePercentage() {
		return nettoWithRatePercentage;
	}

	public void setNettoWithRatePercentage(String nettoWithRatePercentage) {
		this.nettoWithRatePercentage = nettoWithRatePercentage;
	}
}
