package com.brasalio.sellanor.dsl.home.model

/**
 * The amount due of one fixed-line bill and its due date, as received.
 */
data class Due(val amount: String?, val date: String?)
