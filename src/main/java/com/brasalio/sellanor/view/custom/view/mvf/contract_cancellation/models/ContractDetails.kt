/*
 * Holds a contract's start, end and cancellation dates as strings, plus its subsidy prolongation
 * details.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class ContractDetails(
    val endDate: String,
    val lastCancellationDate: String,
    val nextCancellationDate: String,
    val startDate: String,
    val cancellationDate: String,
    val subsidyProlongationDetails: List<SubsidyProlongationDetail>
)
