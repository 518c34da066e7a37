/*
 * Holds one AllowedPlanRaZa entry as four string fields, feeAmount, amount, rateAmount and
 * numberOfRates, all printed by toString.
 */
package com.brasalio.sellanor.mvf.bill.model.dunning;

public class AllowedPlanRaZa
{
	private String feeAmount;

	private String amount;

	private String rateAmount;

	private String numberOfRates;

	public String toString ()
	{
		return "ClassPojo [feeAmount = "+feeAmount+", amount = "+amount+", rateAmount = "+rateAmount+", numberOfRates = "+numberOfRates+"]";
	}
}
