/*
 * Holds one tariff's fields as plain strings; the price is text too, so numeric use needs parsing.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class TariffDetails(
        val code: String,
        val description: String,
        val name: String,
        val type: String,
        val price: String,
        val unitOfMeasure: String
)
