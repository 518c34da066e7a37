/*
 * Holds an account id, a type string and that account's subscriptions, which may be empty.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class SubscriptionVBO(
    val accountId: String,
    val subscriptions: List<Subscription>,
    val type: String
)
