/*
 * Turns a billed-usage response into bar-chart entries, one for each payment of the first invoice.
 * The extension function walks the payment indices and reformats each bill cycle's start and end
 * dates through DateUtils. It chooses the shown date with getBillDate and converts the due amount
 * with handleDecimalFormat. Each entry uses its payment index as its id and a fixed euro unit.
 */
package com.brasalio.sellanor.mvf.bill.presenter.landing

import com.lorrania.billing.ui.bills.chart.BillChartItem
import com.brasalio.sellanor.mvf.bill.model.MvfBilledUsageGetApiModel
import com.brasalio.sellanor.utils.kotlin.ext.toTwoDigits
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils
import com.ixvoza.vis.mcare.utils.datatypes.isMidMonthReached
import java.text.SimpleDateFormat
import java.util.Locale

fun MvfBilledUsageGetApiModel.toBillChartItem(): List<BillChartItem> {
    val list = ArrayList<BillChartItem>()

    // Without payments a single empty entry is still produced
    val indices = invoiceVBO?.get(0)?.payments?.payment?.indices ?: 0..0
    // When payments are missing, the lookups below return null, so the amount falls back to "0".
    for (index in indices) {
        val startDate = DateUtils.formatDate(
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd",
            invoiceVBO?.get(0)?.payments?.payment?.get(index)?.billCycle?.startDate
        )

        val endDate = DateUtils.formatDate(
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd",
            invoiceVBO?.get(0)?.payments?.payment?.get(index)?.billCycle?.endDate
        )

        list.add(
            BillChartItem(
                billId = index.toString(),
                billDate = getBillDate(startDate, endDate),
                billAmountValue = handleDecimalFormat(
                    invoiceVBO?.get(0)?.payments?.payment?.get(index)?.due?.amount
                        ?: "0"
                ),
                billAmountUnit = "€",
                billPeriodStartDate = startDate,
                billPeriodEndDate = endDate
            )
        )
    }
    return list
}

fun handleDecimalFormat(amountStr: String): Float = amountStr.toDouble().toTwoDigits()

fun getBillDate(formattedStartDate: String, formattedEndDate: String): String {
    val billDate = DateUtils.formatDate(
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMANY),
        formattedStartDate
    )

    // A start date past mid-month labels the bill by its end date; otherwise the start date is
    // used.
    return if (billDate.isMidMonthReached()) {
        formattedEndDate
    } else {
        formattedStartDate
    }
}
