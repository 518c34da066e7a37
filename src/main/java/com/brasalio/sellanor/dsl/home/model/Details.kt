/*
 * Immutable account-balance record whose amount stays an unparsed string.
 */
package com.brasalio.sellanor.dsl.home.model

data class Details(
    val accountId: String,
    val type: String,
    val balanceAmount: String,
    val unitOfMeasure: String
)
