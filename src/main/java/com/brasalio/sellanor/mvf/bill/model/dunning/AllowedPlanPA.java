/*
 * Holds one AllowedPlanPA entry as four string fields, fee, amount and a minDays to maxDays range,
 * all printed by toString.
 */
package com.brasalio.sellanor.mvf.bill.model.dunning;

public class AllowedPlanPA {
	private String feeAmount;

	private String amount;

	private String maxDays;

	private String minDays;

	public String toString ()
	{
		return "ClassPojo [feeAmount = "+feeAmount+", amount = "+amount+", maxDays = "+maxDays+", minDays = "+minDays+"]";
	}
}
