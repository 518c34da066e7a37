/*
 * Groups an account's details, a type string and a payment method, all nullable; toString includes
 * the nested objects' own toString output.
 */
package com.brasalio.sellanor.mvf.customer_data.model.bank_details_models

class CustomerPartyVBO {
    var details: Details? = null
    var type: String? = null
    var paymentMethod: PaymentMethod? = null
    override fun toString(): String {
        return "ClassPojo [details = $details, type = $type, paymentMethod = $paymentMethod]"
    }
}
