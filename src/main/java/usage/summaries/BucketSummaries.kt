package usage.summaries

import usage.buckets.BucketStrategy
import usage.buckets.DataBucket

object BucketSummaries {
    /** One bucket over the group's span with the summed bytes; its uid is the group's common uid, else -1. */
    @JvmStatic
    fun summarize(buckets: List<DataBucket>, strategy: BucketStrategy): DataBucket {
        val span = strategy.spanOf(buckets)
        val uid = buckets.map { it.uid }.distinct().singleOrNull() ?: -1
        return DataBucket(uid, span.startTs, span.endTs, buckets.sumOf { it.rxBytes }, buckets.sumOf { it.txBytes })
    }
}
