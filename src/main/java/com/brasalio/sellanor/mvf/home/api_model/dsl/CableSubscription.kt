/*
 * Serializable so that a Cable holding these subscriptions can itself be serialized.
 */
package com.brasalio.sellanor.mvf.home.api_model.dsl

import java.io.Serializable

data class CableSubscription(
    val id : String,
    val activatedDate : String,
    val type : String,
    val displayName: String
) : Serializable
