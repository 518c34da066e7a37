/*
 * Holds a single eSIMSubscriptionVBO as its subscriptionVBO property.
 */
package com.brasalio.sellanor.vf.eSIM.api_model

data class ESIMModel (
	val subscriptionVBO : eSIMSubscriptionVBO
)
