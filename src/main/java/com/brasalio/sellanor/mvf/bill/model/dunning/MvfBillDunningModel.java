/*
 * Holds one dunning response: string flags, two arrays of allowed plans, the allowed payment
 * methods, nested billing information and a dunning status. Only banStatus has a getter, and the
 * landing presenter reads it to decide whether the dunning cell is shown.
 */
package com.brasalio.sellanor.mvf.bill.model.dunning;

public class MvfBillDunningModel {
	private AllowedPlanPA[] allowedPlanPA;

	private String banStatus;

	private String hasCredit;

	private String isSelfpayer;

	private BillingInformation billingInformation;

	private String[] allowedPaymentMethods;

	private String allowedNewDirectDebit;

	private String inDunning;

	private String currentPaymentMethod;

	private String hasPRL;

	private AllowedPlanRaZa[] allowedPlanRaZa;

	/**
	 * Nested next-step data; its own toString is used inside this model's toString.
	 */
	private DunningStatus dunningStatus;

	private String rlsExists;

	/**
	 * The landing presenter treats a null, empty or UNKNOWN value, in any letter case, as not in
	 * dunning.
	 */
	public String getBanStatus() {
		return banStatus;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [allowedPlanPA = "+allowedPlanPA+", banStatus = "+banStatus+", hasCredit = "+hasCredit+", isSelfpayer = "+isSelfpayer+", billingInformation = "+billingInformation+", allowedPaymentMethods = "+allowedPaymentMethods+", allowedNewDirectDebit = "+allowedNewDirectDebit+", inDunning = "+inDunning+", currentPaymentMethod = "+currentPaymentMethod+", hasPRL = "+hasPRL+", allowedPlanRaZa = "+allowedPlanRaZa+", dunningStatus = "+dunningStatus+", rlsExists = "+rlsExists+"]";
	}
}
