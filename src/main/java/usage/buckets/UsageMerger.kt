/*
 * Pairs each mobile bucket with the wifi bucket under the same key to form a UsageBucket, with the
 * results sorted by key. Keys present only in the wifi map are dropped, and a missing wifi match
 * passes null.
 */
package usage.buckets

import com.ixvoza.mvax.data.UsageBucket
import java.util.TreeMap

abstract class UsageMerger {

    companion object {
        fun merge(
            mobileBuckets: Map<Any, DataBucket>,
            wifiBuckets: Map<Any, DataBucket>,
        ): Map<Any, UsageBucket> {
            val combinedBuckets = TreeMap<Any, UsageBucket>()

            mobileBuckets.forEach { (startTs, mobileBucket) ->
                combinedBuckets[startTs] = UsageBucket(mobileBucket, wifiBuckets[startTs])
            }

            return combinedBuckets
        }
    }
}
