/*
 * Joins details, SIM specification and pending swaps; security is nullable and reassignable.
 */
package com.brasalio.sellanor.vf.eSIM.api_model

data class Subscription(
    val details: Details,
    val specification: Specification,
    val pendingSimList: List<PendingSim>,
    var security: Security?
)
