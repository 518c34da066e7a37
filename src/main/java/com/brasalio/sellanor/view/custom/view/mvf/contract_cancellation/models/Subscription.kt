/*
 * Groups contract details, customer product and details for one subscription entry; all three are
 * required.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class Subscription
(
    val contractDetails: ContractDetails,
    val customerProduct: CustomerProduct,
    val details: Details
)
