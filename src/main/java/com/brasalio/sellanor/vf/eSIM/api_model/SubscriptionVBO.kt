/*
 * Groups an account's subscriptions; toMcySimSwapModel reads only the first subscription of the
 * first group.
 */
package com.brasalio.sellanor.vf.eSIM.api_model

data class SubscriptionVBO(
    val accountId: String,
    val type: String,
    val subscriptions: List<Subscription>
)
