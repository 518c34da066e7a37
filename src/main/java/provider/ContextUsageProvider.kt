package provider

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import usage.buckets.DataBucket

/** UsageProvider over Android's network statistics (NetworkStatsManager.queryDetails). */
class ContextUsageProvider(context: Context) : UsageProvider {
    private val statsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager

    override fun getMobileBuckets(startTs: Long, endTs: Long) = query(ConnectivityManager.TYPE_MOBILE, startTs, endTs)

    override fun getWifiBuckets(startTs: Long, endTs: Long) = query(ConnectivityManager.TYPE_WIFI, startTs, endTs)

    private fun query(type: Int, startTs: Long, endTs: Long): List<DataBucket> {
        val result = ArrayList<DataBucket>()
        statsManager.queryDetails(type, null, startTs, endTs).use { stats ->
            val bucket = NetworkStats.Bucket()
            while (stats.hasNextBucket()) {
                if (stats.getNextBucket(bucket)) {
                    result.add(DataBucket(bucket.uid, bucket.startTimeStamp, bucket.endTimeStamp, bucket.rxBytes, bucket.txBytes))
                }
            }
        }
        return result
    }
}
