/*
 * Root value holding the postal contact point list; its equality compares list contents
 * element-wise.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models

data class EmailValidationObject
(
    val postalContactPointVBO: List<EmailValidationPostalContactPointVBO>
)
