package traffic

import android.app.usage.NetworkStats
import app.device.DeviceServices
import app.time.DateUtils
import com.tm.netinfo.StatsUtil.NetworkType
import time.DateRange
import java.util.TreeMap

/**
 * Reads the device's traffic history from Android's network statistics.
 */
class HistoryProvider private constructor() {

    /** Per-uid traffic in the range, plus the entry of uid 1 holding the totals. */
    fun getAppTraffic(start: Long, end: Long): List<AppTraffic> {
        val mobile = bytesPerUid(NetworkType.MOBILE, start, end)
        val wifi = bytesPerUid(NetworkType.WIFI, start, end)
        val result = (mobile.keys + wifi.keys).map { AppTraffic(it, mobile[it] ?: 0L, wifi[it] ?: 0L) }
        return result + AppTraffic(1, mobile.values.sum(), wifi.values.sum())
    }

    /** Traffic per local day in the range, in day order. */
    fun getRecords(range: DateRange): List<DailyTraffic> {
        val mobile = bytesPerDay(NetworkType.MOBILE, range)
        val wifi = bytesPerDay(NetworkType.WIFI, range)
        return (mobile.keys + wifi.keys).toSortedSet().map {
            DailyTraffic(it, DailyTraffic.Traffic(mobile[it] ?: 0L, wifi[it] ?: 0L))
        }
    }

    private fun bytesPerUid(type: NetworkType, start: Long, end: Long): Map<Int, Long> {
        val totals = HashMap<Int, Long>()
        forEachBucket(DeviceServices.networkStats.queryWifiStats(type, null, start, end)) {
            totals[it.uid] = (totals[it.uid] ?: 0L) + it.rxBytes + it.txBytes
        }
        return totals
    }

    private fun bytesPerDay(type: NetworkType, range: DateRange): Map<String, Long> {
        val totals = TreeMap<String, Long>()
        forEachBucket(DeviceServices.networkStats.queryMobileStats(type, null, range.start, range.end)) {
            val day = DateUtils.formatDay(it.startTimeStamp)
            totals[day] = (totals[day] ?: 0L) + it.rxBytes + it.txBytes
        }
        return totals
    }

    private fun forEachBucket(stats: NetworkStats?, action: (NetworkStats.Bucket) -> Unit) {
        if (stats == null) return
        stats.use {
            val bucket = NetworkStats.Bucket()
            while (it.hasNextBucket()) {
                if (it.getNextBucket(bucket)) action(bucket)
            }
        }
    }

    companion object {
        private val instance = HistoryProvider()

        @JvmStatic
        fun getInstance(): HistoryProvider = instance
    }
}
