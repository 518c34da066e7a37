/*
 * Pairs nullable bank data with nullable preferences; toString includes both nested outputs.
 */
package com.brasalio.sellanor.mvf.customer_data.model.bank_details_models

class PaymentMethod {
    var bank: Bank? = null
    var preferences: Preferences? = null
    override fun toString(): String {
        return "ClassPojo [bank = $bank, preferences = $preferences]"
    }
}
