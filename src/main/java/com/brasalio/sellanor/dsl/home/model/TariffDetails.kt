/*
 * Immutable tariff data, with price and unit of measure kept as strings next to related
 * subscriptions.
 */
package com.brasalio.sellanor.dsl.home.model

data class TariffDetails(
    val code: String,
    val description: String,
    val name: String,
    val type: String,
    val price: String,
    val unitOfMeasure: String,
    val relatedSubscriptions: List<RelatedSubscription>
)
