/*
 * Top-level holder of CustomerPartyVBO entries; the list starts empty but may be set to null.
 */
package com.brasalio.sellanor.mvf.customer_data.model.bank_details_models

open class MvfCustomerDataBankDetailsNilModel {
    var customerPartyVBO: MutableList<CustomerPartyVBO>? = mutableListOf()
}
