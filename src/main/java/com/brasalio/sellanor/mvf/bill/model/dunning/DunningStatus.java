/*
 * Carries a dunning next step and its date as strings, with plain getters and setters and a
 * toString; MvfBillDunningModel holds one of these as dunningStatus.
 */
package com.brasalio.sellanor.mvf.bill.model.dunning;

public class DunningStatus
{
	private String nextStep;

	/**
	 * Kept as a plain string, so no date format is checked here.
	 */
	private String nextStepDate;

	public String getNextStep() {
		return nextStep;
	}

	public void setNextStep(String nextStep) {
		this.nextStep = nextStep;
	}

	public String getNextStepDate() {
		return nextStepDate;
	}

	public void setNextStepDate(String nextStepDate) {
		this.nextStepDate = nextStepDate;
	}

	public String toString ()
	{
		return "ClassPojo [nextStep = "+nextStep+", nextStepDate = "+nextStepDate+"]";
	}
}
