/*
 * Shipment contact record holding only a nullable address type string.
 */
package com.brasalio.sellanor.vf.eSIM.api_model.sim_swap

class ContactPoints {
    var addressType: String? = null
}
