/*
 * Wraps the nullable list of order items that belongs to one sales order.
 */
package com.brasalio.sellanor.vf.eSIM.api_model.sim_swap

class OrderItems {
    var orderItem: List<OrderItem>? = null
}
