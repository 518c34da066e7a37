package com.lorrania.billing.ui.bills.chart

/**
 * Holds data of each bar item in the bill chart.
 *
 * @property billId Bill id as displayed on the UI
 * @property billDate Bill date as displayed on the UI
 * @property billAmountValue Bill amount excl unit
 * @property billAmountUnit Bill amount unit
 * @property billPeriodStartDate Bills period display start date e.g. 20/07/2020
 * @property billPeriodEndDate Bill period display end date e.g. 25/07/2020
 *
 */

data class BillChartItem(
    val billId: String,
    val billDate: String,
    val billAmountValue: Float,
    val billAmountUnit: String,
    val billPeriodStartDate: String,
    val billPeriodEndDate: String
)
