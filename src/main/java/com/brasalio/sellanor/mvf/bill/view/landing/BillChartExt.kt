/*
 * Selects a chart bar from a list index, because the bars run in the reverse order of the list.
 */
package com.brasalio.sellanor.mvf.bill.view.landing

import com.lorrania.billing.ui.bills.chart.BillChart

fun BillChart.setSelectedBillIndex(index: Int, listSize: Int) {
    // With listSize 6, index 0 selects bar 5 and index 5 selects bar 0.
    setSelectedBar(listSize - 1 - index)
}
