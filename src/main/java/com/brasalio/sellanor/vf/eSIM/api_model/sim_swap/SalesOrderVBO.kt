/*
 * One sales order, which reaches its items through a nullable OrderItems wrapper.
 */
package com.brasalio.sellanor.vf.eSIM.api_model.sim_swap

class SalesOrderVBO {
    var orderItems: OrderItems? = null
}
