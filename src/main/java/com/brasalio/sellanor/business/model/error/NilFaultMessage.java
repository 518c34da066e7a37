package com.brasalio.sellanor.business.model.error;

/**
 * The fault message of a NIL error answer; its code (for example "NIL0F1030") names the fault.
 */
public class NilFaultMessage {
	private String code;

	public String getCode() {
		return code;
	}
}
