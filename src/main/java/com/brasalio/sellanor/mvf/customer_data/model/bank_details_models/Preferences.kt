/*
 * Holds a nullable mode of payment, printed by toString.
 */
package com.brasalio.sellanor.mvf.customer_data.model.bank_details_models

class Preferences {
    var modeOfPayment: String? = null
    override fun toString(): String {
        return "ClassPojo [modeOfPayment = $modeOfPayment]"
    }
}
