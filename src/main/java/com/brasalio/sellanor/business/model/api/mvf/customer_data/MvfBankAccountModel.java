/*
 * Holds a bank account's owner name, bank name, IBAN and BIC as Strings behind plain accessors.
 */
package com.brasalio.sellanor.business.model.api.mvf.customer_data;

import com.google.gson.annotations.SerializedName;

public class MvfBankAccountModel {
	
	private String accountOwnerName;
	private String bankName;
	/**
	 * Gson reads and writes these two fields under the keys IBAN and BIC, while the accessors use
	 * the names getIban, setIban, getBic and setBic.
	 */
	@SerializedName("IBAN")
	private String IBAN;
	@SerializedName("BIC")
	private String BIC;
	
	public String getAccountOwnerName() {
		return accountOwnerName;
	}
	public void setAccountOwnerName(String accountOwnerName) {
		this.accountOwnerName = accountOwnerName;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getIban() {
		return IBAN;
	}
	public void setIban(String iban) {
		this.IBAN = iban;
	}
	public String getBic() {
		return BIC;
	}
	public void setBic(String bic) {
		this.BIC = bic;
	}
	
}
