/*
 * Because authorizationError is declared in the body, equals, hashCode, copy and toString ignore
 * it.
 */
package com.brasalio.sellanor.dsl.home.model

data class DSLTariffPlanGetAPIModel(
    val subscriptionVBO:List<SubscriptionVBO>? = null) {

    var authorizationError: Throwable? = null

}
