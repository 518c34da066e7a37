/*
 * Wraps a single NilFaultMessage in a bean, read and replaced through its getter and setter.
 */
package com.brasalio.sellanor.business.model.error;

public class NilErrorDetailsModel {
	private NilFaultMessage faultMessage;

	public NilFaultMessage getFaultMessage() {
		return faultMessage;
	}
	public void setFaultMessage(NilFaultMessage faultMessage) {
		this.faultMessage = faultMessage;
	}
	
}
