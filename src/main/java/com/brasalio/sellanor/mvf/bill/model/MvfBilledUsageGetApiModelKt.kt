/*
 * Reports whether a billed-usage response holds a usable bill, judged only from the first payment
 * of the first invoice: its bill, start and end dates must match yyyy-MM-dd and its due amount
 * must pass the amount check. A NullPointerException yields false; other exceptions propagate.
 */
@file:JvmName("MvfBilledUsageGetApiModelKt")

package com.brasalio.sellanor.mvf.bill.model

import com.ixvoza.vis.mcare.utils.datatypes.DateUtils
import com.ixvoza.vis.mcare.validation.Validation

fun MvfBilledUsageGetApiModel.isValid(): Boolean {
    var valid = false
    try {
        // A null or empty list, first invoice or payments throws here and is caught below, so valid stays
        // false.
        val payments = invoiceVBO?.firstOrNull()?.payments ?: throw NullPointerException()
        // An empty payment list skips every check, so the result stays false.
        if (payments.payment.size > 0) {
            val dateFormat = "yyyy-MM-dd"
            val isValidBillDate = DateUtils.validateDateFormat(invoiceVBO?.get(0)?.payments?.payment?.get(0)?.billCycle?.billDate, dateFormat)
            val isValidBillStartDate = DateUtils.validateDateFormat(invoiceVBO?.get(0)?.payments?.payment?.get(0)?.billCycle?.startDate, dateFormat)
            val isValidBillEndDate = DateUtils.validateDateFormat(invoiceVBO?.get(0)?.payments?.payment?.get(0)?.billCycle?.endDate, dateFormat)
            // A null amount is handed to the check as an empty string instead of null.
            val isValidBillAmount = Validation.isValidBillAmount(invoiceVBO?.get(0)?.payments?.payment?.get(0)?.due?.amount
                    ?: "")

            // One failing check leaves valid false.
            if (isValidBillDate && isValidBillStartDate && isValidBillEndDate && isValidBillAmount) {
                valid = true
            }
        }
    } catch (e: NullPointerException) {
        //invoiceVBO null, valid false;
    }

    return valid
}
