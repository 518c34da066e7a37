package provider

import usage.buckets.DataBucket

/** Per-app traffic buckets of a time range. */
interface UsageProvider {
    fun getMobileBuckets(startTs: Long, endTs: Long): List<DataBucket>

    fun getWifiBuckets(startTs: Long, endTs: Long): List<DataBucket>
}
