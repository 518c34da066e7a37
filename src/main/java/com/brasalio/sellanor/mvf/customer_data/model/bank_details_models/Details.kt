/*
 * Holds an account id and market code, both nullable, listed by toString.
 */
package com.brasalio.sellanor.mvf.customer_data.model.bank_details_models

class Details {
    var accountId: String? = null
    var marketCode: String? = null
    override fun toString(): String {
        return "ClassPojo [accountId = $accountId, marketCode = $marketCode]"
    }
}
