/*
 * Wraps the Payment entries: elements are non-null, but the list may be empty.
 */
package com.brasalio.sellanor.dsl.home.model

data class Payments(
    val payment: List<Payment>
)
