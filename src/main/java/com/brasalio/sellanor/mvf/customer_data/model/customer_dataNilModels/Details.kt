/*
 * Holds an account ID, msisdn and market code as nullable strings, left null by the no-argument
 * constructor or all set together.
 */
package com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels

class Details {
    var accountId: String? = null
    var msisdn: String? = null
    var marketCode: String? = null

    constructor()
    constructor(accountId: String, msisdn: String, marketCode: String) {
        this.accountId = accountId
        this.msisdn = msisdn
        this.marketCode = marketCode
    }
}
