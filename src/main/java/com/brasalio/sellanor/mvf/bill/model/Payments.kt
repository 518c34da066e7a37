/*
 * Wraps the payment list; an empty list makes isValid return false.
 */
package com.brasalio.sellanor.mvf.bill.model

data class Payments(
    val payment: List<Payment>
)
