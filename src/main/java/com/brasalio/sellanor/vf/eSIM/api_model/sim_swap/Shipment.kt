/*
 * Shipment part of an order item, holding nullable contact points.
 */
package com.brasalio.sellanor.vf.eSIM.api_model.sim_swap

class Shipment {
    var contactPoints: ContactPoints? = null
}
