package time

import app.time.DateUtils

/**
 * A time range [start, end] in epoch milliseconds.
 */
class DateRange(val start: Long, val end: Long) {
    companion object {
        /** From midnight of the day (days - 1) days ago until now, so today counts as one day. */
        @JvmStatic
        fun pastDays(days: Int): DateRange = DateRange(DateUtils.daysAgo(days - 1), System.currentTimeMillis())

        @JvmStatic
        fun past30Days(): DateRange = pastDays(30)
    }
}
