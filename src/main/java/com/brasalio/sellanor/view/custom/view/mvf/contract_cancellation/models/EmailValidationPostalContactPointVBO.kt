/*
 * Pairs a contact points wrapper with its details object; neither may be null.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class EmailValidationPostalContactPointVBO(val contactPoints: EmailValidationContactPoints, val details: EmailValidationContactDetails)
