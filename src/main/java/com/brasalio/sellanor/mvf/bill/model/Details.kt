/*
 * Immutable account balance record, with the amount and its unit kept as strings.
 */
package com.brasalio.sellanor.mvf.bill.model

data class Details(val accountId: String,
                   val type: String,
              val balanceAmount: String,
              val unitOfMeasure: String) {}
