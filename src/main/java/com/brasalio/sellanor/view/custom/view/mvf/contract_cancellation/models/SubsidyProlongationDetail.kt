/*
 * Flat record of one prolongation entry with display, name, type, eligibility strings and
 * remaining weeks.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

/**
 * remainingWeeks is a plain Int with no range check, so zero or negative values are stored
 * unchanged.
 */
data class SubsidyProlongationDetail(
    val displayColor: String,
    val prolongationName: String,
    val prolongationType: String,
    val remainingWeeks: Int,
    val subsidyEligibilty: String
)
