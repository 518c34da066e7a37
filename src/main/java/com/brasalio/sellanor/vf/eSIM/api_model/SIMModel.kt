/*
 * Root model holding SubscriptionVBO groups; toMcySimSwapModel reads only the first group.
 */
package com.brasalio.sellanor.vf.eSIM.api_model

data class SIMModel(
    val subscriptionVBO: List<SubscriptionVBO>
)
