/*
 * Adds a list of postal contact points to the inherited bank-details nil model.
 */
package com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels

import com.brasalio.sellanor.mvf.customer_data.model.bank_details_models.MvfCustomerDataBankDetailsNilModel

open class MvfCustomerDataNilModel : MvfCustomerDataBankDetailsNilModel() {
    /**
     * Starts empty, not null, so callers can iterate without checks.
     */
    var postalContactPointVBO: List<PostalContactPointVBO> = ArrayList()
}
