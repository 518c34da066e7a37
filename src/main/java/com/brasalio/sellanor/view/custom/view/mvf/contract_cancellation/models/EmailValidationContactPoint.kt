/*
 * Immutable value wrapping exactly one EmailValidationContactMedium, compared by value as a data
 * class.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class EmailValidationContactPoint(val contactMedium: EmailValidationContactMedium)
