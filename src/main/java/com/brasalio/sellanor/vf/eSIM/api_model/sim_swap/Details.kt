/*
 * Mutable holder of five nullable strings that describe an order item's type, line and codes.
 */
package com.brasalio.sellanor.vf.eSIM.api_model.sim_swap

class Details {
    var type: String? = null
    var msisdn: String? = null
    var marketCode: String? = null
    var dealerCode: String? = null
    var accountId: String? = null
}
