/*
 * Immutable, flat record of a related subscription's contract, term, renewal and cancellation
 * data.
 */
package com.brasalio.sellanor.dsl.home.model

data class RelatedSubscription(
    val serialNumber: String,
    val contractNumber: String,
    val name: String,
    val code: String,
    val description: String,
    val type: String,
    val status: String,
    val portfolioPostfix: String,
    val startDate: String,
    val endDate: String,
    val duration: String,
    val cancelPeriod: String,
    val isAutomaticallyExtended: Boolean,
    val autoExtensionDate: String,
    val cancelable: Boolean,
    val isCompleteTermination: Boolean,
    val orderType: String,
    val orderLink: String
)
