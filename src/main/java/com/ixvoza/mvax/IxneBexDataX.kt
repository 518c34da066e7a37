/*
 * Reads mobile and wifi traffic buckets from a UsageProvider and reports them through callbacks,
 * either per app or summarized over time. Each public request method launches on a main-dispatcher
 * scope and calls suspend helpers that query the provider on the IO dispatcher. Time-based
 * requests summarize each technology's buckets and then merge them. App requests group buckets by
 * uid, pair mobile with wifi, add a label from the package manager and give each app a share of
 * the combined bytes. Any exception thrown inside a launched request goes to the callback's
 * onError instead of onComplete.
 */
package com.ixvoza.mvax

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.Keep
import com.ixvoza.mvax.data.DataUsage
import com.ixvoza.mvax.data.TopApp
import com.ixvoza.mvax.data.UsageBucket
import com.ixvoza.mvax.platform.AppDetails
import com.ixvoza.mvax.time.TimeSpan
import provider.ContextUsageProvider
import provider.NetPerformError
import provider.UsageProvider
import timeutil.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import usage.buckets.BucketGroupers
import usage.buckets.DataBucket
import usage.buckets.UsageMerger
import usage.buckets.UsageSummarizer

@Keep
@Suppress("MemberVisibilityCanBePrivate")
class IxneBexDataX(
    private val provider: UsageProvider,
    private val packageNameMapper: NetPerformError
) {
    /**
     * A SupervisorJob means a failed child coroutine does not cancel the scope or any other
     * request that is running.
     */
    private val job = SupervisorJob()
    /**
     * Launched bodies start on the main dispatcher, and each withContext returns there, so
     * callbacks are invoked on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Builds the provider and the package mapper from the same Context.
     */
    constructor(context: Context) : this(ContextUsageProvider(context), NetPerformError(context))

    @Keep
    enum class TimeFrame {
        DAY, WEEK, MONTH
    }

    @Keep
    enum class Technology {
        MOBILE, WIFI
    }

    @Keep
    interface AppRequestCallback {
        fun onComplete(result: List<TopApp>)
        fun onError(error: String)
    }

    @Keep
    interface DataRequestCallback {
        fun onComplete(result: Map<Long, UsageBucket>)
        fun onError(error: String)
    }

    /**
     * Return [DataBucket] or [DataBucket.empty] if key is not found within this [Map]
     */
    private fun Map<Int, DataBucket>.getOrEmptyBucket(key: Int): DataBucket {
        return get(key) ?: DataBucket.empty()
    }

    private fun processTopApps(topAppsMobile: Map<Int, DataBucket>,
                               topAppsWifi: Map<Int, DataBucket>): List<TopApp> {
        // The total covers every bucket in both maps, taken as a Double so the percentage division
        // is in floating point. If every bucket holds zero bytes, the division gives NaN, and its
        // toInt in processTopApps yields 0.
        val total = topAppsMobile.values.sumByDouble { it.totalBytes().toDouble() } + topAppsWifi.values.sumByDouble { it.totalBytes().toDouble() }

        // The Int receiver is not read. The share comes from the pair alone: for example, 300
        // mobile plus 200 wifi bytes out of a 2000-byte total gives 25.0.
        fun Int.toPercentage(bucket: Pair<DataBucket, DataBucket>): Double {
            val value = bucket.first.totalBytes() + bucket.second.totalBytes()
            return value * 100 / total
        }

        // The receiver is the mobile map, so first in each pair is mobile and second is wifi.
        val buckets = topAppsMobile.reduceBucketMaps(topAppsWifi)

        return buckets.map {
            val uid = it.key
            // A null name from getNameForUid becomes an empty string. The lookup below then
            // fails and the label stays empty, since every exception there is swallowed.
            val packageName = packageNameMapper.packageManager.getNameForUid(uid) ?: ""
            // The label stays empty when any step of the lookup below throws.
            var label = ""
            try {
                val applicationInfo = packageNameMapper.packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
                label = packageNameMapper.packageManager.getApplicationLabel(applicationInfo).toString()
            } catch (e: Exception) { }

            val appDetails = AppDetails(packageName, label, uid)
            val mobile = DataUsage.fromBucket(it.value.first)
            val wifi = DataUsage.fromBucket(it.value.second)
            // toInt truncates, so 24.9 becomes 24.
            val percentage = uid.toPercentage(it.value).toInt()

            TopApp(appDetails, mobile, wifi, percentage)
        }
    }

    /**
     * Merging hash maps with different data usage
     */
    private fun Map<Int, DataBucket>.reduceBucketMaps(
            other: Map<Int, DataBucket>
    ): Map<Int, Pair<DataBucket, DataBucket>> {
        // LinkedHashMap keeps insertion order: uids from the receiver come first, in its order,
        // followed by uids found only in other.
        val reduced = LinkedHashMap<Int, Pair<DataBucket, DataBucket>>()
        entries.forEach { set ->
            reduced[set.key] = Pair(set.value, other.getOrEmptyBucket(set.key))
        }
        // A uid already added from the receiver is skipped, so each uid appears once and a missing
        // side gets DataBucket.empty(). For example, mobile {1,2} and wifi {2,3} give
        // 1:(m1,empty), 2:(m2,w2), 3:(empty,w3).
        other.entries.forEach { set ->
            if (!reduced.containsKey(set.key)) {
                reduced[set.key] = Pair(DataBucket.empty(), set.value)
            }
        }

        return reduced
    }

    internal suspend fun getTopApps(
        technology: Technology,
        timeSpan: TimeSpan
    ): Map<Int, DataBucket> {
        // The when has only an else branch, so this just groups the fetched list by uid and casts
        // the untyped result.
        return when (val data: List<DataBucket> = requestData(timeSpan, technology)) {
            else -> @Suppress("UNCHECKED_CAST") (BucketGroupers.groupByUid(data) as Map<Int, DataBucket>)
        }
    }

    internal suspend fun getUsageForMonth(
        technology: Technology,
        timeFrameSpan: TimeSpan
    ): Map<Long, DataBucket> {
        // The request span is rebuilt from weekStart of the start and weekEnd of the end. The same
        // rebuilt span is passed to both the fetch and summarizeWeekly.
        val span = TimeSpan(TimeUtils.weekStart(timeFrameSpan.startTs),
            TimeUtils.weekEnd(timeFrameSpan.endTs))

        return requestDataAndTransform(span, technology) {
            UsageSummarizer.summarizeWeekly(it, span) as Map<Long, DataBucket>
        }
    }

    internal suspend fun getUsageForWeek(
        technology: Technology,
        timeFrameSpan: TimeSpan
    ): Map<Long, DataBucket> {
        return requestDataAndTransform(timeFrameSpan, technology) {
            UsageSummarizer.summarizeDaily(it, timeFrameSpan) as Map<Long, DataBucket>
        }
    }

    suspend fun getUsageOverTime(
        timeFrame: TimeFrame,
        timeFrameSpan: TimeSpan,
        technology: Technology
    ): Map<Long, DataBucket> {
        // The time frame picks the summarizer: by start time for DAY, daily for WEEK and weekly
        // for MONTH.
        return when (timeFrame) {
            TimeFrame.DAY -> getUsageToday(technology, timeFrameSpan)
            TimeFrame.WEEK -> getUsageForWeek(technology, timeFrameSpan)
            TimeFrame.MONTH -> getUsageForMonth(technology, timeFrameSpan)
        }
    }

    internal suspend fun getUsageToday(
        technology: Technology,
        timeFrameSpan: TimeSpan
    ): Map<Long, DataBucket> {
        return requestDataAndTransform(timeFrameSpan, technology) {
            UsageSummarizer.summarizeByStartTime(it, timeFrameSpan) as Map<Long, DataBucket>
        }
    }

    suspend fun requestData(timeSpan: TimeSpan, technology: Technology): List<DataBucket> {
        // Provider queries run on the IO dispatcher, so they stay off the main thread that callers
        // launch from.
        return withContext(Dispatchers.IO) {
            when (technology) {
                Technology.MOBILE ->
                    provider.getMobileBuckets(timeSpan.startTs, timeSpan.endTs)
                Technology.WIFI ->
                    provider.getWifiBuckets(timeSpan.startTs, timeSpan.endTs)
            }
        }
    }

    suspend fun requestDataAndTransform(
        timeSpan: TimeSpan,
        technology: Technology,
        transform: (List<DataBucket>) -> Map<Long, DataBucket>
    ): Map<Long, DataBucket> = withContext(Dispatchers.IO) {
        val buckets = requestData(timeSpan, technology)
        transform(buckets)
    }

    fun requestDataUsageOverTime(
        timeFrame: TimeFrame,
        callback: DataRequestCallback
    ) {
        // The span is computed from the current clock at the time of the call.
        requestDataUsageOverTime(timeFrame, createSpan(timeFrame), callback)
    }

    fun requestDataUsageOverTime(
        timeFrame: TimeFrame,
        timeSpan: TimeSpan,
        callback: DataRequestCallback
    ) {
        scope.launch {
            try {
                // Wifi and mobile are fetched one after the other, not in parallel. The merge
                // takes mobile first and wifi second.
                val wifi = getUsageOverTime(timeFrame, timeSpan, Technology.WIFI)
                val mobile = getUsageOverTime(timeFrame, timeSpan, Technology.MOBILE)
                callback.onComplete(UsageMerger.merge(mobile as Map<Any, DataBucket>, wifi as Map<Any, DataBucket>) as Map<Long, UsageBucket>)
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message, so onError always gets
                // a non-null string.
                callback.onError(e.message ?: e.toString())
            }
        }
    }

    /**
     * Reports the per-app usage of mobile and wifi data, highest share of total traffic first.
     */
    fun requestTopApps(timeSpan: TimeSpan, callback: AppRequestCallback) {
        scope.launch {
            try {
                val topAppsMobile = getTopApps(Technology.MOBILE, timeSpan)
                val topAppsWifi = getTopApps(Technology.WIFI, timeSpan)

                val sortedByTotalUsage = processTopApps(topAppsMobile, topAppsWifi)
                // Sorting uses the truncated integer percentage. sortedByDescending is stable, so
                // ties keep the order built by reduceBucketMaps.
                callback.onComplete(sortedByTotalUsage.sortedByDescending {
                    it.percentage
                })
            } catch (e: Exception) {
                callback.onError(e.message ?: e.toString())
            }
        }
    }

    fun requestTopAppsFiltered(timeSpan: TimeSpan, filter: List<String>, callback: AppRequestCallback) {
        scope.launch {
            try {
                // Uids not mapped from the given package names are dropped from both maps before
                // processTopApps runs. Percentages are therefore shares of the filtered total, not
                // of all traffic.
                val uids = packageNameMapper.uidsForPackages(filter)
                val topAppsMobile = getTopApps(Technology.MOBILE, timeSpan).filterKeys {
                    uids.contains(it)
                }
                val topAppsWifi = getTopApps(Technology.WIFI, timeSpan).filterKeys {
                    uids.contains(it)
                }

                val sortedByTotalUsage = processTopApps(topAppsMobile, topAppsWifi)
                callback.onComplete(sortedByTotalUsage.sortedByDescending {
                    it.percentage
                })
            } catch (e: Exception) {
                callback.onError(e.message ?: e.toString())
            }
        }
    }

    companion object {
        fun createSpan(timeFrame: TimeFrame): TimeSpan {
            // Only one timestamp is captured, so both ends of the span come from the same instant.
            val time = System.currentTimeMillis()
            return when (timeFrame) {
                // The end value is read from the Calendar after TimeUtils.endOfDay has been
                // applied to it.
                TimeFrame.DAY -> TimeSpan(
                    TimeUtils.dayStart(time), Calendar.getInstance()
                        .apply {
                            timeInMillis = time
                            TimeUtils.endOfDay(this)
                        }
                        .timeInMillis
                )
                TimeFrame.WEEK -> TimeSpan(TimeUtils.weekStart(time), TimeUtils.weekEnd(time))
                TimeFrame.MONTH -> TimeSpan(
                    TimeUtils.monthStart(time), Calendar.getInstance()
                        .apply {
                            timeInMillis = time
                            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                            TimeUtils.endOfDay(this)
                        }
                        .timeInMillis
                )
            }
        }
    }
}
