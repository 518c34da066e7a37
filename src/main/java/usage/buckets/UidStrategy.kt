/*
 * Keys buckets by uid and weights each by its uid; spans cover the earliest start to the latest
 * end, or 0 to 0 when empty.
 */
package usage.buckets

import com.ixvoza.mvax.time.TimeSpan

class UidStrategy : BucketStrategy {
    override fun spanOf(buckets: List<DataBucket>) =
        TimeSpan(
            startTs = buckets.map { it.startTs }.minOrNull() ?: 0,
            endTs = buckets.map { it.endTs }.maxOrNull() ?: 0,
        )

    override fun keyOf(bucket: DataBucket): Any = bucket.uid

    override fun weightOf(bucket: DataBucket): Int = bucket.uid
}
