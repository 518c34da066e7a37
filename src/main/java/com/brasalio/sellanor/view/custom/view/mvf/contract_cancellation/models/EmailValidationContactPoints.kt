/*
 * Holds a list of contact points; nothing here prevents the list from being empty.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class EmailValidationContactPoints(val contactPoint: List<EmailValidationContactPoint>)
