/*
 * Describes one contract, its flags and its subscriptions as an immutable Serializable value.
 */
package com.brasalio.sellanor.mvf.home.api_model.dsl

import java.io.Serializable

data class Cable(
    val id : String,
    val name: String,
    val isActiveContract : Boolean,
    val isDefaultContract : Boolean,
    val hasCableMail : Boolean,
    val subscription : List<CableSubscription>
) : Serializable
