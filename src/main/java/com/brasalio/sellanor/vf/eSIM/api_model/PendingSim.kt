/*
 * Data holder for one entry of a Subscription's pendingSimList, carrying swap reason and dates.
 */
package com.brasalio.sellanor.vf.eSIM.api_model

data class PendingSim(
    val simNumber: String,
    val newSimNumber: String,
    val requestDate: String,
    val effectiveDate: String,
    val simSwapReason: String,
    val simSwapReasonDesc: String,
    val waiveChargeIndicator: Boolean
)
