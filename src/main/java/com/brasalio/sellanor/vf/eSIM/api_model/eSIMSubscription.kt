package com.brasalio.sellanor.vf.eSIM.api_model

/**
 * One subscription of the eSIM inquiry answer; its specification lists the eSIMs.
 */
data class eSIMSubscription(
    val specification: eSIMSpecification
)
