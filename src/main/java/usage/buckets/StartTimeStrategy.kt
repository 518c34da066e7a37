/*
 * Keys buckets by exact start timestamp with weight 1; spans cover the earliest start to the
 * latest end, or 0 to 0 when empty.
 */
package usage.buckets

import com.ixvoza.mvax.time.TimeSpan

class StartTimeStrategy : BucketStrategy {
    override fun spanOf(buckets: List<DataBucket>) =
        TimeSpan(
            startTs = buckets.map { it.startTs }.minOrNull() ?: 0,
            endTs = buckets.map { it.endTs }.maxOrNull() ?: 0,
        )

    override fun keyOf(bucket: DataBucket): Any = bucket.startTs

    override fun weightOf(bucket: DataBucket): Int = 1
}
