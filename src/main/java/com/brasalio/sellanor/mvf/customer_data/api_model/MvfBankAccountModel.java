/*
 * Holds one bank account as read from the API, with plain accessors for owner name, bank name,
 * IBAN and BIC.
 */
package com.brasalio.sellanor.mvf.customer_data.api_model;

import com.google.gson.annotations.SerializedName;

/**
 * The bank account model wrapper.
 * <p>
 * Contains the bank account model parsed from the api.
 */
public class MvfBankAccountModel {
    private String accountOwnerName;
    private String bankName;
    /**
     * Pins the JSON keys to upper-case IBAN and BIC, while the accessors use the camel-case names
     * getIban, setIban, getBic and setBic.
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
        IBAN = iban;
    }

    public String getBic() {
        return BIC;
    }

    public void setBic(String bic) {
        BIC = bic;
    }

}
