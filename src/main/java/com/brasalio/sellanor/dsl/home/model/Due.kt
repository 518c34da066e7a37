package com.brasalio.sellanor.dsl.home.model

/**
 * The amount due of one fixed-line bill, as received.
 */
data class Due(val amount: String?)
