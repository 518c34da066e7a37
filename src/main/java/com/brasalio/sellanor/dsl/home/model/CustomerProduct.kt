/*
 * Holds one customer product's non-null tariff details.
 */
package com.brasalio.sellanor.dsl.home.model

data class CustomerProduct(
    val tariffDetails: TariffDetails
)
