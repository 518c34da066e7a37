package com.brasalio.sellanor.mvf.customer_data.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

/**
 * Server answer of the bank data change: the bank account as stored after the change.
 */
public class MvfUpdateBankModel extends MvfBaseModel {

    private String iban;
    private String bic;
    private String accountNumber;
    private String bankCode;

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getBic() {
        return bic;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
