/*
 * Wraps a customer product's tariff details in one immutable value.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class CustomerProduct(
    val tariffDetails: TariffDetails
)
