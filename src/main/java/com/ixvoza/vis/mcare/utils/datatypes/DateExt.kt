/*
 * Date helpers: a mid-month check and a rough month distance from now, both using the default
 * Calendar time zone.
 */
package com.ixvoza.vis.mcare.utils.datatypes

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

const val MID_MONTH_DAY = 15

/**
 * True only from the 16th onward; the 15th itself returns false.
 */
fun Date.isMidMonthReached(): Boolean {

    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.DAY_OF_MONTH) > MID_MONTH_DAY
}

fun Date.getDifferenceInMonths(): Int {
    return try {
        val todayCal = Calendar.getInstance()
        val today = todayCal.time
        // The absolute value makes future dates count like past ones; e.g. 45 days apart gives
        // 45/30 = 1, returned as 2.
        val diff = today.time - this.time
        // A month is approximated as 30 days; the current month is counted as well
        val months = TimeUnit.DAYS.convert(Math.abs(diff), TimeUnit.MILLISECONDS) / 30
        (months.toInt() + 1)
    } catch (e: ParseException) {
        e.printStackTrace()
        0
    } catch (e: ClassCastException) {
        e.printStackTrace()
        0
    }
}
