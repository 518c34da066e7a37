/*
 * Holds a bill shock notice as two String arrays, one of bill messages and one of bill dates, plus
 * a single reason string, each with a plain getter and setter.
 */
package com.brasalio.sellanor.business.model.api.mvf.bill.shock;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfBillShockModel extends MvfBaseModel {
	
	/**
	 * Both arrays are stored and returned by reference, so changing an element after the set call
	 * changes the model, and no length match between the two arrays is enforced.
	 */
	private String[] billMessage;
	private String[] billDate;
	private String billShockReason;

	public String[] getBillMessage() {
		return billMessage;
	}

	public void setBillMessage(String[] billMessage) {
		this.billMessage = billMessage;
	}

	public String[] getBillDate() {
		return billDate;
	}

	public void setBillDate(String[] billDate) {
		this.billDate = billDate;
	}

	public String getBillShockReason() {
		return billShockReason;
	}

	public void setBillShockReason(String billShockReason) {
		this.billShockReason = billShockReason;
	}
}
