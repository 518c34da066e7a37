/*
 * Groups four billing values as strings, lastBillDate, billDueDate, dunningLetterAmount and
 * arBalance, and toString prints all four.
 */
package com.brasalio.sellanor.mvf.bill.model.dunning;

public class BillingInformation
{
	private String lastBillDate;

	private String dunningLetterAmount;

	private String billDueDate;

	private String arBalance;

	public String toString ()
	{
		return "ClassPojo [lastBillDate = "+lastBillDate+", dunningLetterAmount = "+dunningLetterAmount+", billDueDate = "+billDueDate+", arBalance = "+arBalance+"]";
	}
}
