package com.brasalio.sellanor.vf.eSIM.api_model

/**
 * Subscription object of the eSIM inquiry answer (ESIMModel).
 */
data class eSIMSubscriptionVBO(
    val subscriptions: List<eSIMSubscription>
)
