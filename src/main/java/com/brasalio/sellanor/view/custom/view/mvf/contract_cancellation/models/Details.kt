/*
 * Holds a line's market code, MSISDN and status as plain strings.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class Details(
    val marketCode: String,
    val msisdn: String,
    val status: String
)
