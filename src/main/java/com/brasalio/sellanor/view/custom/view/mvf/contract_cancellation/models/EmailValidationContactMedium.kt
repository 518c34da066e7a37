/*
 * Describes an email contact medium: its type, its address and whether it is flagged for
 * revalidation.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class EmailValidationContactMedium(
    val contactType: String,
    val emailAddress: String,
    val revalidateEmail: Boolean
)
