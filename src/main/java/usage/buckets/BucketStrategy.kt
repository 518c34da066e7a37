package usage.buckets

import com.ixvoza.mvax.time.TimeSpan

/** How buckets are grouped: the group key of a bucket, and the span and weight of a group. */
interface BucketStrategy {
    fun spanOf(buckets: List<DataBucket>): TimeSpan

    fun keyOf(bucket: DataBucket): Any

    fun weightOf(bucket: DataBucket): Int
}
