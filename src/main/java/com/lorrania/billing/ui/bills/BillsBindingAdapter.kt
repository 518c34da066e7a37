/*
 * Shows the bill chart only when there are at least two histories, handing it the date formatter,
 * the histories mapped to chart data and the details action; with one history or none, it hides
 * the chart.
 */
package com.lorrania.billing.ui.bills

import android.view.View
import androidx.databinding.BindingAdapter
import com.lorrania.billing.functions.BillChartDataMapper
import com.lorrania.billing.ui.bills.chart.BillChart
import com.lorrania.billing.vo.history.History
import java.util.Date

object BillsBindingAdapter {
    /**
     * Data binding adapter for chart
     * */
    @BindingAdapter(value = ["app:bindChartData", "app:chartDetailsAction", "app:chartPeriodDateFormatter"], requireAll = true)
    @JvmStatic
    fun bindChartData(billChart: BillChart, historyList: List<History>?, detailsAction: ((String) -> Unit)?, chartPeriodDateFormatter: ((Date) -> String)?) {
        // A null list leaves the chart's visibility and data as they were.
        historyList?.let {
            if (it.size > 1) {
                billChart.apply {
                    visibility = View.VISIBLE
                    setPeriodDateFormatter(chartPeriodDateFormatter)
                    setChartData(BillChartDataMapper().invoke(historyList))
                    setDetailsAction(detailsAction)
                }
            } else {
                billChart.visibility = View.GONE
            }
        }
    }
}
