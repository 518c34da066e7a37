/*
 * Exposes network data-usage, call-duration and top-app statistics to JavaScript as a React Native
 * module, settling each promise from SDK callbacks. Two SDK entry points are used: the IxneBexData
 * singleton, whose cancellable handles go into the shared dataRequest field, and a lazily created
 * IxneBexDataX, whose callbacks deliver usage buckets and top apps. Results are mostly turned into
 * Gson JSON strings inside WritableMaps or arrays, with usage keyed by bucket start timestamp. On
 * the isBelowM path, monthly usage blocks on the mobile and wifi daily maps and merges them into
 * 7-day buckets. isBelowM returns false, so time-frame and top-app requests go to IxneBexDataX.
 */
package com.ixvoza.react.ixnebex

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableMap
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ixvoza.mvax.IxneBexDataX
import com.ixvoza.mvax.IxneBexDataX.AppRequestCallback
import com.ixvoza.mvax.IxneBexDataX.DataRequestCallback
import com.ixvoza.mvax.IxneBexDataX.TimeFrame
import com.ixvoza.mvax.data.DataUsage
import com.ixvoza.mvax.data.TopApp
import com.ixvoza.mvax.data.UsageBucket
import com.ixvoza.mvax.platform.AppDetails
import com.ixvoza.mvax.time.TimeSpan
import com.ixvoza.ixnebex.data.IxneBexData
import com.ixvoza.ixnebex.data.RequestFinishedListener
import com.ixvoza.ixnebex.data.TopTenAppsRequestListener as TopAppsListener
import zalratix.RequestHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class IxneBexDataModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Holds the handle of the latest IxneBexData request; each new request overwrites it, so only
     * that one can be cancelled. The top-ten and call-duration callbacks clear it only if it is
     * still their own handle (identity check), so a request that finishes late does not drop a
     * newer one.
     */
    var dataRequest: RequestHandle? = null

    /**
     * Built on first access from the application context, then reused for every later IxneBexDataX
     * call.
     */
    private val ixneBexDataX: IxneBexDataX? by lazy { IxneBexDataX(reactContext.applicationContext) }

    private fun convertMapsToUsageBucket(
            mobileMap: TreeMap<Long, Long>,
            wifiMap: TreeMap<Long, Long>
    ): WritableMap {
        // Each bucket becomes one entry keyed by its startTs as a string, with the bucket's JSON
        // as the value. Start keys are distinct day timestamps, so no entry overwrites another.
        val usageBucketList = convertMapsToUsageBucketList(mobileMap, wifiMap)
        val writableMap = Arguments.createMap()
        for (i in usageBucketList.indices) {
            writableMap.putString(usageBucketList[i].startTs.toString(), toJson(usageBucketList[i]))
        }
        return writableMap
    }

    // Joins the daily mobile and wifi byte counts and groups them into 7-day buckets
    private fun convertMapsToUsageBucketList(
            mobileMap: Map<Long, Long>,
            wifiMap: Map<Long, Long>
    ): MutableList<UsageBucketEntry> {
        // Merges the two maps by day: mobile entries create counters first, then wifi entries fill
        // in an existing counter or make a new one with mobile left at 0. Example: mobile
        // {d1:100}, wifi {d1:50, d2:20} gives d1 (100 mobile, 50 wifi) and d2 (0 mobile, 20 wifi).
        val joinedMap: MutableMap<Long, ByteCounters> = HashMap()
        for (entry in mobileMap) {
            val byteCounter = ByteCounters()
            byteCounter.mobileBytes = entry.value
            joinedMap[entry.key] = byteCounter
        }
        for (entry in wifiMap) {
            val byteCounter = ByteCounters()
            byteCounter.wifiBytes = entry.value
            if (joinedMap.containsKey(entry.key)) {
                // withWifiBytes changes the stored counter in place and returns it, so the counter
                // built on the lines above is dropped in this branch.
                joinedMap[entry.key] = joinedMap[entry.key]!!.withWifiBytes(entry.value)
            } else {
                joinedMap[entry.key] = byteCounter
            }
        }
        // Sorts days ascending and cuts them into runs of 7 entries, not 7 calendar days, so gaps
        // in the data let a bucket span longer. Thirty days give chunks of 7, 7, 7, 7 and 2.
        val dailyEntries = joinedMap.entries.sortedWith(SortByKeyComparator()).chunked(7)
        joinedMap.clear()

        // Both inputs empty gives lastIndex -1, the loop is skipped and an empty list is returned.
        val lastIndex = dailyEntries.size - 1
        val weeklyEntries: MutableList<UsageBucketEntry> = mutableListOf()

        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                // sum up the bytes
                val wifiBytes = dailyEntries[index].fold(0L) { acc, entry -> acc + entry.value.wifiBytes }
                val mobileBytes = dailyEntries[index].fold(0L) { acc, entry -> acc + entry.value.mobileBytes }
                // Start is the earliest day in the chunk and lastEntryTime the latest, because the
                // entries were sorted before chunking.
                val startTime = dailyEntries[index][0].key
                val lastEntryTime = dailyEntries[index][dailyEntries[index].size - 1].key

                // The last bucket may hold fewer than 7 days, so its end time is
                // estimated as six days after its start, unless its newest entry is later
                val endTime = if (index == lastIndex) {
                    (TimeUnit.MILLISECONDS.convert(7 - 1L, TimeUnit.DAYS) + startTime)
                            .takeIf { it > lastEntryTime }
                            ?: lastEntryTime
                } else {
                    lastEntryTime
                }
                weeklyEntries.add(UsageBucketEntry(startTime, endTime, wifiBytes, mobileBytes))
                // The loop visits each chunk once and stops after the last one.
                if (index == lastIndex) {
                    break
                }
                index++
            }
        }
        return weeklyEntries
    }

    @ReactMethod
    fun cancelCurrentRequest() {
        // Cancels only the stored handle; nothing happens when no request is pending. IxneBexDataX
        // requests are never stored here.
        dataRequest?.cancel()
        dataRequest = null
    }

    @ReactMethod
    fun getDataCoverage(promise: Promise) = promise.resolve(IxneBexData.getInstance().dataCoverage)

    /**
     * Blocks the calling thread on the IO dispatcher until the SDK listener fires.
     * suspendCoroutine requires the listener to be called exactly once, since resuming a
     * continuation twice throws IllegalStateException.
     */
    fun getDataUsageForMobileBelowM(): MapResult = runBlocking(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            dataRequest = IxneBexData.getInstance().requestDataUsageMobilePast30Days(object : RequestFinishedListener {
                // SimpleDateFormat parses in the device's default time zone, so each key becomes
                // local midnight. A key that does not parse throws inside this callback.
                override fun onRequestFinished(data: Map<String, Long>) {
                    // The SDK keys the days as "yyyy-MM-dd"; the buckets take the day's start time.
                    continuation.resume(MapResult(TreeMap(data.mapKeys { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it.key)!!.time })))
                    // Cleared unconditionally, even if a newer request has replaced the handle
                    // meanwhile.
                    dataRequest = null
                }
            })
        }
    }

    /**
     * Same flow as the mobile variant, using the SDK's wifi request.
     */
    fun getDataUsageForWifiBelowM(): MapResult = runBlocking(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            dataRequest = IxneBexData.getInstance().requestDataUsageWifiPast30Days(object : RequestFinishedListener {
                override fun onRequestFinished(data: Map<String, Long>) {
                    // The SDK keys the days as "yyyy-MM-dd"; the buckets take the day's start time.
                    continuation.resume(MapResult(TreeMap(data.mapKeys { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it.key)!!.time })))
                    dataRequest = null
                }
            })
        }
    }

    /**
     * JavaScript finds the module under this name.
     */
    override fun getName(): String = MODULE_NAME

    @ReactMethod
    fun getNetworkCoverage(promise: Promise) = promise.resolve(IxneBexData.getInstance().networkCoverage)

    @ReactMethod
    fun requestCallDurationOutgoingPast30Days(promise: Promise) {
        var handle: RequestHandle? = null
        // handle is a var captured by the callback so the callback can compare the stored request
        // against its own handle. Keys and values are both sent to JavaScript as strings.
        handle = IxneBexData.getInstance().requestCallDurationOutgoingPast30Days { map ->
            val writableMap = Arguments.createMap()
            for ((key, value) in map) {
                writableMap.putString(key.toString(), value.toString())
            }
            promise.resolve(writableMap)
            if (dataRequest === handle) dataRequest = null
        }
        dataRequest = handle
    }

    /**
     * Unknown keys throw IllegalArgumentException before any promise is touched, so the error
     * leaves the bridge method instead of rejecting the promise.
     */
    private fun getTimeFrameFromKey(timeFrameKey: String): TimeFrame =
            when (timeFrameKey) {
                KEY_TIME_FRAME_DAY -> TimeFrame.DAY
                KEY_TIME_FRAME_WEEK -> TimeFrame.WEEK
                KEY_TIME_FRAME_MONTH -> TimeFrame.MONTH
                else -> throw IllegalArgumentException("$timeFrameKey not found in hashmap. Should be TIME_FRAME_DAY, TIME_FRAME_WEEK or TIME_FRAME_MONTH")
            }

    @ReactMethod
    fun requestDataUsage(timeFrameKey: String, promise: Promise) {
        val timeFrame = getTimeFrameFromKey(timeFrameKey)

        // MONTH is checked first because the month path makes its own isBelowM choice. DAY and
        // WEEK resolve null below M.
        when {
            timeFrame == TimeFrame.MONTH -> requestDataUsageForMonth(timeFrame, promise)

            isBelowM() -> promise.resolve(null)

            else -> requestDataUsageOverTime(timeFrame, promise)
        }
    }

    /**
     * runBlocking holds the bridge thread until both daily maps arrive and the promise is settled.
     */
    private fun requestDataUsageForMonth(
            timeFrame: TimeFrame,
            promise: Promise
    ) = runBlocking {
        if (isBelowM()) {
            // Fetch mobile and wifi usage concurrently, then merge them into weekly buckets
            val mobileMapDeferred = async {
                return@async getDataUsageForMobileBelowM()
            }

            val wifiMapDeferred = async {
                return@async getDataUsageForWifiBelowM()
            }

            // Both results are required; the promise resolves only after mobile and then wifi have
            // been awaited.
            val mobileMap = mobileMapDeferred.await().map
            val wifiMap = wifiMapDeferred.await().map

            promise.resolve(convertMapsToUsageBucket(mobileMap, wifiMap))
        } else {
            requestDataUsageOverTime(timeFrame, promise)
        }
    }

    private fun requestDataUsageOverTime(
            timeFrame: TimeFrame,
            promise: Promise
    ) {
        ixneBexDataX?.requestDataUsageOverTime(
                timeFrame = timeFrame,
                callback = object : DataRequestCallback {
                    override fun onComplete(result: Map<Long, UsageBucket>) {
                        // Bucket keys become timestamp strings, and values become JSON of
                        // UsageBucketEntry with the SDK's rx, tx and total counts.
                        val usage = result.mapKeys { it.key.toString() }.mapValues { toJson(UsageBucketEntry(it.value)) }
                        promise.resolve(Arguments.makeNativeMap(usage))
                    }

                    override fun onError(error: String) {
                        // The SDK's error text becomes the rejection message under the "error"
                        // code.
                        promise.reject(PROMISE_REJECT_ERROR_KEY, error)
                    }
                }
        )
    }

    private fun isBelowM(): Boolean = false

    @ReactMethod
    fun requestTopApps(timeSpanStartTime: String, timeSpanEndTime: String, promise: Promise) {
        if (isBelowM()) {
            promise.resolve(null)
        } else {
            // The timestamps arrive as strings and are parsed with toLong, which throws
            // NumberFormatException on non-numeric input.
            requestTopApps(timeSpan = TimeSpan(timeSpanStartTime.toLong(), timeSpanEndTime.toLong()), promise = promise)
        }
    }

    @ReactMethod
    fun requestTopAppsFiltered(timeSpanStartTime: String, timeSpanEndTime: String, packageNames: ReadableArray, promise: Promise) {
        val packageArray = ArrayList<String>()
        // Null array entries are skipped. An all-null or empty array leads to the unfiltered
        // top-apps request.
        for (i in 0 until packageNames.size()) {
            packageNames.getString(i)?.let { packageArray.add(it) }
        }
        requestTopApps(timeSpan = TimeSpan(timeSpanStartTime.toLong(), timeSpanEndTime.toLong()), promise = promise, packageNames = packageArray)
    }

    @ReactMethod
    fun requestTopTenAppsMobile(promise: Promise) {
        var handle: RequestHandle? = null
        // On failure the promise is rejected with the failure reason's enum name. On success each
        // package maps to its Double value.
        handle = IxneBexData.getInstance().requestTopTenAppsMobile(object : TopAppsListener {
            override fun onRequestFailed(error: IxneBexData.TopTenRequestFailedReason) {
                promise.reject(PROMISE_REJECT_ERROR_KEY, error.name)
                if (dataRequest === handle) dataRequest = null
            }

            override fun onRequestFinished(topApps: LinkedHashMap<String, Double>) {
                val writableMap = Arguments.createMap()
                for ((key, value) in topApps.entries) {
                    writableMap.putDouble(key, value.toDouble())
                }
                promise.resolve(writableMap)
                if (dataRequest === handle) dataRequest = null
            }
        })
        // Stored after the SDK call returns, making this the request cancelCurrentRequest will
        // cancel.
        dataRequest = handle
    }

    @ReactMethod
    fun requestTopTenAppsWifi(promise: Promise) {
        var handle: RequestHandle? = null
        // Same flow as requestTopTenAppsMobile, using the SDK's wifi list.
        handle = IxneBexData.getInstance().requestTopTenAppsWifi(object : TopAppsListener {
            override fun onRequestFailed(error: IxneBexData.TopTenRequestFailedReason) {
                promise.reject(PROMISE_REJECT_ERROR_KEY, error.name)
                if (dataRequest === handle) dataRequest = null
            }

            override fun onRequestFinished(topApps: LinkedHashMap<String, Double>) {
                val writableMap = Arguments.createMap()
                for ((key, value) in topApps.entries) {
                    writableMap.putDouble(key, value.toDouble())
                }
                promise.resolve(writableMap)
                if (dataRequest === handle) dataRequest = null
            }
        })
        dataRequest = handle
    }

    @ReactMethod
    fun resetAllCounters() = IxneBexSdk.flush()

    @ReactMethod
    fun resetNetworkCounters() = IxneBexData.getInstance().resetNetworkCounters()

    /**
     * These four flags all resolve the same value, !isBelowM().
     */
    @ReactMethod
    fun shouldShowCategories(promise: Promise) = promise.resolve(!isBelowM())

    @ReactMethod
    fun shouldShowDayCard(promise: Promise) = promise.resolve(!isBelowM())

    @ReactMethod
    fun shouldShowTopApps(promise: Promise) = promise.resolve(!isBelowM())

    @ReactMethod
    fun shouldShowWeekCard(promise: Promise) = promise.resolve(!isBelowM())

    private fun requestTopApps(
            timeSpan: TimeSpan,
            promise: Promise,
            packageNames: List<String>? = null
    ) {

        val requestCallback = object : AppRequestCallback {
            override fun onComplete(result: List<TopApp>) {
                // Each app is sent as one JSON string inside a JavaScript array, keeping the order
                // the SDK returned.
                promise.resolve(Arguments.fromList(result.map {
                    toJson(TopAppEntry(it))
                }))
            }

            override fun onError(error: String) {
                promise.reject(PROMISE_REJECT_ERROR_KEY, error)
            }
        }

        // A null or empty package list falls back to the unfiltered request.
        if (packageNames.isNullOrEmpty())
            ixneBexDataX?.requestTopApps(timeSpan, requestCallback)
        else
            ixneBexDataX?.requestTopAppsFiltered(timeSpan, packageNames, requestCallback)
    }

    fun toJson(value: Any): String {
        // A new Gson instance is built per call, and output field names come from the
        // @SerializedName annotations.
        return Gson().toJson(value)
    }

    private companion object {
        private const val MODULE_NAME = "IxneBexData"
        private const val KEY_TIME_FRAME_DAY = "TIME_FRAME_DAY"
        private const val KEY_TIME_FRAME_WEEK = "TIME_FRAME_WEEK"
        private const val KEY_TIME_FRAME_MONTH = "TIME_FRAME_MONTH"
        private const val PROMISE_REJECT_ERROR_KEY = "error"
    }

    /**
     * Wraps the sorted day-to-bytes map returned from the blocking below-M fetches.
     */
    class MapResult(val map: TreeMap<Long, Long>)

    /**
     * Both counts default to 0, so a day found in only one source map counts zero for the other
     * network.
     */
    class ByteCounters {
        var mobileBytes = 0L
        var wifiBytes = 0L

        fun withWifiBytes(bytes: Long): ByteCounters {
            wifiBytes = bytes
            return this
        }
    }

    private class SortByKeyComparator : kotlin.Comparator<Map.Entry<Long, ByteCounters>> {
        /**
         * Orders entries by ascending day timestamp, which sets the bucket order before chunking.
         */
        override fun compare(o1: Map.Entry<Long, ByteCounters>, o2: Map.Entry<Long, ByteCounters>) =
                compareValuesBy(o1, o2) { it.key }
    }

    /**
     * Defines the JSON shape of one top app. The private fields are read only by Gson through
     * reflection, which is why "unused" is suppressed.
     */
    class TopAppEntry {

        @SerializedName("percentage")
        @Suppress("unused")
        private val percentage: Int

        @SerializedName("appDetails")
        @Suppress("unused")
        private val appDetails: AppInfo

        @SerializedName("wifiUsage")
        @Suppress("unused")
        private val wifiUsage: TrafficUsage

        @SerializedName("mobileUsage")
        @Suppress("unused")
        private val mobileUsage: TrafficUsage

        constructor(topApp: TopApp) {
            percentage = topApp.percentage
            appDetails = AppInfo(topApp.appDetails)
            wifiUsage = TrafficUsage(topApp.wifi)
            mobileUsage = TrafficUsage(topApp.mobile)
        }
    }

    /**
     * Gson leaves out null fields by default, so a missing appName or packageName does not appear
     * in the JSON.
     */
    class AppInfo {

        @SerializedName("appName")
        @Suppress("unused")
        private val appName: String?

        @SerializedName("packageName")
        @Suppress("unused")
        private val packageName: String?

        @SerializedName("uid")
        @Suppress("unused")
        private val uid: Int

        constructor(appDetails: AppDetails) {
            appName = appDetails.appName
            packageName = appDetails.packageName
            uid = appDetails.uid
        }
    }

    /**
     * startTs is public because convertMapsToUsageBucket reads it for the map key; the remaining
     * fields are only serialized.
     */
    class UsageBucketEntry {

        @SerializedName("startTs")
        var startTs: Long = 0

        @SerializedName("endTs")
        @Suppress("unused")
        private var endTs: Long = 0

        @SerializedName("wifiUsage")
        @Suppress("unused")
        private lateinit var wifiUsage: TrafficUsage

        @SerializedName("mobileUsage")
        @Suppress("unused")
        private lateinit var mobileUsage: TrafficUsage

        constructor(usageBucket: UsageBucket) {
            startTs = usageBucket.startTs
            endTs = usageBucket.endTs
            mobileUsage = TrafficUsage(usageBucket.mobileUsage)
            wifiUsage = TrafficUsage(usageBucket.wifiUsage)
        }

        /**
         * Used for merged below-M buckets, where only total byte counts are known.
         */
        constructor(startTime: Long, endTime: Long, wifiData: Long, mobileData: Long) {
            startTs = startTime
            endTs = endTime
            wifiUsage = TrafficUsage(wifiData)
            mobileUsage = TrafficUsage(mobileData)
        }
    }

    class TrafficUsage {

        @SerializedName("totalBytes")
        @Suppress("unused")
        private var totalBytes: Long = 0

        @SerializedName("rxBytes")
        @Suppress("unused")
        private var rxBytes: Long = 0

        @SerializedName("txBytes")
        @Suppress("unused")
        private var txBytes: Long = 0

        constructor(dataUsage: DataUsage) {
            rxBytes = dataUsage.rxBytes
            txBytes = dataUsage.txBytes
            totalBytes = dataUsage.totalBytes
        }

        /**
         * rx and tx are set to 0, so for these buckets rxBytes + txBytes does not equal
         * totalBytes.
         */
        constructor(totalUsedBytes: Long) {
            totalBytes = totalUsedBytes
            rxBytes = 0
            txBytes = 0
        }
    }
}
