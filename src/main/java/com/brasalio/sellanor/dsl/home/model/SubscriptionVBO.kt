/*
 * Holds an account id, its subscriptions and a type string as immutable data.
 */
package com.brasalio.sellanor.dsl.home.model

data class SubscriptionVBO(
    val accountId: String,
    val subscriptions: List<Subscription>,
    val type: String
)
