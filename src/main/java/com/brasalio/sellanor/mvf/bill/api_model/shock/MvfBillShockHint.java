package com.brasalio.sellanor.mvf.bill.api_model.shock;

import java.io.Serializable;

/**
 * Bill shock hint of one bill: whether it changed against the one before, the sign ("+", "-", "=")
 * and the amount of the change as text with a decimal comma.
 */
public class MvfBillShockHint implements Serializable {
	private boolean hasShock;
	private String value;
	private String sign;

	public boolean hasShock() {
		return hasShock;
	}

	public boolean isHasShock() {
		return hasShock;
	}

	public void setHasShock(boolean hasShock) {
		this.hasShock = hasShock;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
