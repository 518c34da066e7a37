/*
 * Swap specification of an order item: method, new card size and type, reason, charge waiver flag
 * and SIM number, all nullable.
 */
package com.brasalio.sellanor.vf.eSIM.api_model.sim_swap

class Specification {
    var swapMethod: String? = null
    var newSIMCardSize: String? = null
    var newSIMCardType: String? = null
    var simSwapReason: String? = null
    var waiveChargeIndicator: Boolean? = null
    var simNumber: String? = null
}
