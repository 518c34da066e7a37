/*
 * Bill cycle dates kept as strings, of which only billDate may be reassigned.
 */
package com.brasalio.sellanor.mvf.bill.model

data class BillCycle(val startDate: String,
                     val endDate: String,
                     var billDate: String)
