package usage

import app.time.DateUtils
import time.DateRange
import java.util.TreeMap

/**
 * Sums call durations per local day.
 */
class AppUsageQuery {
    fun execute(range: DateRange, query: CallDurationQuery): List<AppUsageEntry> {
        val days = TreeMap<String, AppUsageEntry>()
        query.forEachCall(range) { time, seconds, outgoing ->
            val entry = days.getOrPut(DateUtils.formatDay(time)) { AppUsageEntry(DateUtils.formatDay(time)) }
            (if (outgoing) entry.getOutgoing() else entry.getIncoming()).add(seconds)
        }
        return ArrayList(days.values)
    }

    class Durations {
        private var total = 0L

        fun add(seconds: Long) {
            total += seconds
        }

        /** Seconds in total. */
        fun getTotal(): Long = total
    }

    class AppUsageEntry(private val date: String) {
        private val incoming = Durations()
        private val outgoing = Durations()

        fun getDate(): String = date

        fun getIncoming(): Durations = incoming

        fun getOutgoing(): Durations = outgoing
    }
}
