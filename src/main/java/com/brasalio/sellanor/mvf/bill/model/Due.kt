package com.brasalio.sellanor.mvf.bill.model

/**
 * The amount due of one bill, as received (a decimal comma may appear, e.g. "12,50").
 */
data class Due(val amount: String?)
