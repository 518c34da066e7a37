package usage.buckets

import com.ixvoza.mvax.time.TimeSpan
import usage.time.DayBoundaries
import java.util.Calendar

class DayStrategy : BucketStrategy {
    /**
     * Requires a non-empty list, since first() throws on empty input. Only the first bucket is
     * used.
     */
    override fun spanOf(buckets: List<DataBucket>): TimeSpan {
        val startTs = DayBoundaries.startOfDay(buckets.first().startTs)
        val endCal = buckets.first().endTs.let { Calendar.getInstance().apply { timeInMillis = it } }
        DayBoundaries.endOfDay(endCal)
        return TimeSpan(startTs, endCal.timeInMillis)
    }

    override fun keyOf(bucket: DataBucket): Any = DayBoundaries.startOfDay(bucket.startTs)

    override fun weightOf(bucket: DataBucket): Int = 1
}
