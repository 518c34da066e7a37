/*
 * Pairs an account id with a market code for email validation.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class EmailValidationContactDetails(
    val accountId: String,
    val marketCode: String
)
