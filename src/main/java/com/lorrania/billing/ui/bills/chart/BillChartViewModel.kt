/*
 * Turns a list of bills into bar configs for the bill chart, giving each bill month, period and
 * year labels, a negative-amount flag and, for January bills, a new view id for a year label. The
 * input is read newest first: padding bars go after the last (oldest) bill, counting back month by
 * month, then the list is cut to the first maxBarCount entries and reversed so it runs oldest to
 * newest. Set the period formatter before building the list, as labels are made during
 * getBillChartItemList.
 */
package com.lorrania.billing.ui.bills.chart

import android.view.View

import com.lorrania.billing.utils.getDateFromISO8601
import com.lorrania.billing.utils.getLocalizedMonth
import com.lorrania.foundation.localization.LocaleManager

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A value of -1 for either count turns that limit off.
 */
internal class BillChartViewModel(
    private val minBarCount: Int,
    private val maxBarCount: Int,
) {
    /**
     * Replaced with a new list on every getBillChartItemList call, so earlier results never carry
     * into a new one.
     */
    private lateinit var itemConfigList: ArrayList<BillChartItemConfig>

    private var billChartItemList: List<BillChartItem>? = null

    /**
     * When null, period dates use the dd MMM pattern in the default locale.
     */
    private var periodDateFormatter: ((Date) -> String)? = null

    fun setPeriodDateFormatter(formatter: ((Date) -> String)?) {
        periodDateFormatter = formatter
    }

    fun getBillChartItemList(itemList: List<BillChartItem>): List<BillChartItemConfig> {
        billChartItemList = itemList
        itemConfigList = arrayListOf()
        itemList.forEachIndexed { index, item ->
            itemConfigList.add(
                BillChartItemConfig(
                    billId = item.billId,
                    monthText = getMonthLabel(item.billDate),
                    billAmountValue = item.billAmountValue,
                    billAmountUnit = item.billAmountUnit,
                    billPeriod = getPeriodLabel(item.billPeriodStartDate, item.billPeriodEndDate),
                    yearTvId = getYearViewIdIfNeeded(item.billDate),
                    yearText = getYearLabel(item.billDate),
                    isNegative = item.billAmountValue < 0,
                ),
            )
        }
        // Padding example: minBarCount 6 with 4 bills adds 2 background bars for the two months
        // before the oldest bill. Padding is skipped when itemList is empty, as there is no date
        // to count back from.
        if (minBarCount != -1 && itemList.isNotEmpty() && itemList.size < minBarCount) {
            itemConfigList.addAll(getRemainingMonths(itemList.size, itemList.last().billDate))
        }
        // Example: maxBarCount 4 with six configs keeps the first four (newest) and reverses them,
        // so the oldest of those four comes first.
        val configList =
            if (maxBarCount == -1) {
                itemConfigList.reversed()
            } else {
                itemConfigList.take(maxBarCount).reversed()
            }
        return configList
    }

    /**
     * Each step moves the calendar back one month before adding a placeholder, so a last bill in
     * March with two missing bars yields February, then January. If the date is null or parsing
     * throws ParseException, the list comes back empty.
     */
    private fun getRemainingMonths(
        billsCount: Int,
        lastBillDate: String,
    ): ArrayList<BillChartItemConfig> {
        val itemConfigList: ArrayList<BillChartItemConfig> = arrayListOf()
        try {
            val date = getDateFromISO8601(lastBillDate)
            date?.let {
                val calendar = Calendar.getInstance().apply { time = date }
                repeat(minBarCount - billsCount) {
                    calendar.add(Calendar.MONTH, -1)
                    itemConfigList.add(
                        BillChartItemConfig(
                            billId = "",
                            monthText =
                                calendar.time.getLocalizedMonth()
                                    ?: SimpleDateFormat("MMM", LocaleManager.locale).format(calendar.time),
                            billAmountValue = 0f,
                            billAmountUnit = "",
                            billPeriod = "",
                            yearTvId = null,
                            yearText = "",
                            isNegative = false,
                            isPlaceholder = true,
                        ),
                    )
                }
            }
        } catch (parseException: ParseException) {
        }
        return itemConfigList
    }

    /**
     * Prefers the localized month name, then the MMM pattern in LocaleManager's locale; an
     * unparseable date gives an empty label.
     */
    private fun getMonthLabel(billDate: String): String {
        val locale = LocaleManager.locale
        return getDateFromISO8601(billDate)?.let {
            it.getLocalizedMonth()
                ?: SimpleDateFormat("MMM", locale).format(it)
        } ?: ""
    }

    private fun getPeriodLabel(
        startDate: String,
        endDate: String,
    ): String {
        val date1 = getDateFromISO8601(startDate)
        val date2 = getDateFromISO8601(endDate)
        // Both dates must parse, otherwise the label is empty rather than half filled.
        return if (date1 != null && date2 != null) {
            "${formatPeriod(date1)} - ${formatPeriod(date2)}"
        } else {
            ""
        }
    }

    private fun formatPeriod(date: Date): String =
        periodDateFormatter?.invoke(date)
            ?: SimpleDateFormat("dd MMM", Locale.getDefault()).format(date)

    /**
     * Only January bills get an id, and each call generates a new one, so a rebuild gives the same
     * bill a different id.
     */
    private fun getYearViewIdIfNeeded(billDate: String): Int? {
        val date = getDateFromISO8601(billDate)
        return date?.let {
            val calendar = Calendar.getInstance().apply { time = date }
            if (calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
                View.generateViewId()
            } else {
                null
            }
        }
    }

    /**
     * Filled for every parsed bill, even when no year view id is made; it uses the default locale,
     * not LocaleManager's.
     */
    private fun getYearLabel(billDate: String): String {
        return getDateFromISO8601(billDate)?.let {
            SimpleDateFormat("yyyy", Locale.getDefault()).format(it)
        } ?: ""
    }
}
