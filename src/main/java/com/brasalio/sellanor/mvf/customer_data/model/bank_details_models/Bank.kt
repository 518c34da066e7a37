/*
 * Bank account data whose fields all start as null; toString lists each field and prints unset
 * ones as "null".
 */
package com.brasalio.sellanor.mvf.customer_data.model.bank_details_models

class Bank {
    var accountNumber: String? = null
    var bankName: String? = null
    var accountOwnerName: String? = null
    var bic: String? = null
    var iban: String? = null
    var bankCode: String? = null
    override fun toString(): String {
        return "ClassPojo [accountNumber = $accountNumber, bankName = $bankName, accountOwnerName = $accountOwnerName, bic = $bic, iban = $iban, bankCode = $bankCode]"
    }
}
