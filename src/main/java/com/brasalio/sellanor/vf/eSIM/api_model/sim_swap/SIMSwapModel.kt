/*
 * Root of the SIM swap response, holding a nullable list of sales orders.
 */
package com.brasalio.sellanor.vf.eSIM.api_model.sim_swap

class SIMSwapModel {
    var salesOrderVBO: List<SalesOrderVBO>? = null
}
