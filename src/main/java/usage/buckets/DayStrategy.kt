/*
 * Groups buckets by calendar day: the key is the day start of a bucket's start time, and each
 * bucket weighs 1. Spans are derived from the first bucket only.
 */
package usage.buckets

import com.ixvoza.mvax.time.TimeSpan
import timeutil.TimeUtils
import java.util.Calendar

class DayStrategy : BucketStrategy {
    override fun spanOf(buckets: List<DataBucket>): TimeSpan {
        // An empty list throws NoSuchElementException here.
        val startTs = TimeUtils.dayStart(buckets.first().startTs)
        val endCal = buckets.first().endTs.let { Calendar.getInstance().apply { timeInMillis = it } }
        TimeUtils.endOfDay(endCal)
        return TimeSpan(startTs, endCal.timeInMillis)
    }

    override fun keyOf(bucket: DataBucket): Any = TimeUtils.dayStart(bucket.startTs)

    override fun weightOf(bucket: DataBucket): Int = 1
}
