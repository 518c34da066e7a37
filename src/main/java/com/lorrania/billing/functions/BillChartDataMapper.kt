/*
 * Turns bill history entries into chart items in the same order, taking each entry's id, bill
 * date, amount as a float, money symbol and billing period start and end.
 */
package com.lorrania.billing.functions

import com.lorrania.billing.ui.bills.chart.BillChartItem
import com.lorrania.billing.utils.getMoneySymbolFromUnit
import com.lorrania.billing.vo.history.History

/**
 * Mapper class for mapping a list of bill Histories to a list of BillChartItem
 */
class BillChartDataMapper: (List<History>) -> List<BillChartItem> {

    override fun invoke(historyList: List<History>): List<BillChartItem> {
        return arrayListOf<BillChartItem>().apply {
            for (history in historyList) {
                // Entries missing either the unit or the value are dropped, so the result can be
                // shorter than the input. This check is what lets the later non-null assertion
                // hold.
                if (history.amountDue.unit != null && history.amountDue.value != null) {
                    add(
                        BillChartItem(
                            history.id, history.billDate,
                            history.amountDue.value!!.toFloat(),
                            getMoneySymbolFromUnit(history.amountDue.unit), history.billingPeriod.startDateTime, history.billingPeriod.endDateTime
                        )
                    )
                }
            }
        }
    }

}
