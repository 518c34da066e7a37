/*
 * Holds customer data fields for display and editing, plus the state of a toggle for copying the
 * legal address to the billing address. Each entry carries its label, its value, flags for whether
 * it is editable and mandatory, a validation pattern with its error message, and whether it has
 * passed validation.
 */
package com.brasalio.sellanor.mvf.customer_data.model

import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel

open class CustomerDataDetailsServiceModel : CustomerDataNilModel() {
    var details: MutableList<CustomerDataDetailEntry> = mutableListOf()
    var copyLegalToBillingAddressToggleState = false

    class CustomerDataDetailEntry {
        var id: String = ""
        var title: String = ""
        var value: String = ""
        var editable: Boolean = false
        var mandatory: Boolean = false
        /**
         * The no-argument constructor leaves these two unset, and reading either before it is
         * assigned throws UninitializedPropertyAccessException.
         */
        lateinit var validationQuery: String
        lateinit var errorMsg: String
        var validated: Boolean = false

        constructor()

        /**
         * Sets every field except id, which stays empty; pattern is stored as validationQuery.
         */
        constructor(title: String, value: String, editable: Boolean, mandatory: Boolean, pattern: String, errorMsg: String) {
            this.title = title
            this.value = value
            this.editable = editable
            this.mandatory = mandatory
            validationQuery = pattern
            this.errorMsg = errorMsg
        }
    }
}
