package com.brasalio.sellanor.mvf.bill.api_model.index;

import java.io.Serializable;

/**
 * One amount line of a bill overview (per VAT rate, net amount or total sum line), amounts as
 * received with a decimal comma, e.g. "12,50".
 */
public class MvfAmountInfoModel implements Serializable {
	private String sum;
	private String sumNet;
	private String vat;
	private String vatPercentage;

	public String getSum() {
		return sum;
	}

	public String getSumNet() {
		return sumNet;
	}

	public String getVat() {
		return vat;
	}

	public String getVatPercentage() {
		return vatPercentage;
	}
}
