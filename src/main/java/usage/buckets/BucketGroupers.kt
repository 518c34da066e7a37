/*
 * Groups data buckets by a strategy's key and folds each group into one bucket through
 * BucketSummaries.summarize, which receives the same strategy. The named wrappers fix the strategy
 * to uid, day, start time or hour.
 */
package usage.buckets

import usage.summaries.BucketSummaries

abstract class BucketGroupers {
    companion object {
        fun groupByUid(summaries: List<DataBucket>): Map<Any, DataBucket> = groupBy(summaries, UidStrategy())

        fun groupBy(summaries: List<DataBucket>, strategy: BucketStrategy): Map<Any, DataBucket> {
            // Keys keep first-seen order because mutableMapOf is insertion-ordered, and empty
            // input gives an empty map.
            val groupedMap = mutableMapOf<Any, MutableList<DataBucket>>()
            summaries.forEach { bucket ->
                strategy.keyOf(bucket)
                    .also {
                        groupedMap.getOrPut(it) { mutableListOf() }
                            .add(bucket)
                    }
            }

            // Every group holds at least one bucket, since a list is only created when a bucket is
            // added.
            return groupedMap.mapValues {
                BucketSummaries.summarize(it.value, strategy)
            }
        }

        fun groupByDay(summaries: List<DataBucket>): Map<Any, DataBucket> = groupBy(summaries, DayStrategy())

        fun groupByStartTime(summaries: List<DataBucket>): Map<Any, DataBucket> = groupBy(summaries, StartTimeStrategy())

        fun groupByHour(summaries: List<DataBucket>): Map<Any, DataBucket> = groupBy(summaries, HourStrategy())
    }
}
