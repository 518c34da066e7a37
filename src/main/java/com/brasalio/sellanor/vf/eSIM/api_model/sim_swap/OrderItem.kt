/*
 * Groups an order item's shipment, specification and details, and any of these parts may be null.
 */
package com.brasalio.sellanor.vf.eSIM.api_model.sim_swap

class OrderItem {
    var shipment: Shipment? = null
    var specification: Specification? = null
    var details: Details? = null
}
