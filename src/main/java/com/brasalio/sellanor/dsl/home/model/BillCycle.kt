/*
 * Holds a bill cycle's start, end and bill dates as raw, unparsed strings.
 */
package com.brasalio.sellanor.dsl.home.model

data class BillCycle(
    val startDate: String,
    val endDate: String,
    val billDate: String
)
