package com.brasalio.sellanor.business.model.error;

/**
 * A login error that keeps the number it was raised for, so the logged user can be reset.
 */
public class LoginErrorModel extends BaseErrorModel {
	private final String msisdn;

	public LoginErrorModel(String msisdn, String password) {
		this.msisdn = msisdn;
	}

	public String getMsisdn() {
		return msisdn;
	}
}
