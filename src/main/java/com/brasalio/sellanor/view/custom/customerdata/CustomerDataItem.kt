/*
 * One labelled row of customer data; both fields are mutable.
 */
package com.brasalio.sellanor.view.custom.customerdata

data class CustomerDataItem(
    var itemKey: String,
    var itemValue: String
)
