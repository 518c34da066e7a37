package com.brasalio.sellanor.business.model.core;

/**
 * Common part of every postpaid (mvf) server answer: the error flag with the server's code and
 * text, and the login counters that come with a refused login.
 */
public class MvfBaseModel extends VfBaseModel {
	private boolean error;
	private String errorCode;
	private String errorText;
	private int numInvalidLogin;
	private int numWrongLogins;
	private int blockedHours;

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public int getNumInvalidLogin() {
		return numInvalidLogin;
	}

	public int getNumWrongLogins() {
		return numWrongLogins;
	}

	public int getBlockedHours() {
		return blockedHours;
	}
}
