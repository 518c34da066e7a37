/*
 * Chains grouping and gap filling. The daily path groups by day, then fills daily steps. The
 * start-time path groups by exact start, then fills hourly. The weekly path groups with the hour
 * strategy, then fills weekly steps. A filler key merges with a grouped key only when both equal
 * the same step timestamp exactly.
 */
package usage.buckets

import com.ixvoza.mvax.time.TimeSpan

abstract class UsageSummarizer {
    companion object {
        fun summarizeDaily(
            summaries: List<DataBucket>,
            timeSpan: TimeSpan,
        ): Map<Any, DataBucket> {
            val data = BucketGroupers.groupByDay(summaries)
            return TimeBucketing.fillDaily(data, timeSpan)
        }

        fun summarizeByStartTime(
            summaries: List<DataBucket>,
            timeSpan: TimeSpan,
        ): Map<Any, DataBucket> {
            val data = BucketGroupers.groupByStartTime(summaries)
            return TimeBucketing.fillHourly(data, timeSpan)
        }

        fun summarizeWeekly(
            summaries: List<DataBucket>,
            timeSpan: TimeSpan,
        ): Map<Any, DataBucket> {
            return TimeBucketing.fillWeekly(BucketGroupers.groupByHour(summaries), timeSpan)
        }
    }
}
