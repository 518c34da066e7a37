package usage.buckets

import com.ixvoza.mvax.time.TimeSpan
import java.util.Calendar
import timeutil.TimeUtils

/** Groups buckets by the hour they start in. */
class HourStrategy : BucketStrategy {
    override fun spanOf(buckets: List<DataBucket>): TimeSpan {
        val start = keyOf(buckets.first()) as Long
        return TimeSpan(start, start + 60 * 60 * 1000L - 1)
    }

    override fun keyOf(bucket: DataBucket): Any = TimeUtils.calendarAt(bucket.startTs).apply {
        set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    override fun weightOf(bucket: DataBucket): Int = 1
}
