/*
 * Wraps a nullable subscription list, so callers must handle null separately from an empty list.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class TarrifPlanGetAPIModel(
        val subscriptionVBO: List<com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models.SubscriptionVBO>?
)
