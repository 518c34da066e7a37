package com.ixvoza.ixnebex.data

import com.tm.netinfo.ArgumentChecks
import com.tm.netinfo.DeviceInfo
import app.core.IxneBexCore
import app.core.TrafficStatistics
import time.DateRange
import app.device.DeviceServices
import app.logging.ApiCallLogger
import com.ixvoza.ixnebex.IxneBexContext
import com.ixvoza.ixnebex.IxneBexContext.Permissions.PermissionState
import network.NetworkTypes.NetworkTypeSelector
import scheduling.ObservableTask
import traffic.AppTraffic
import traffic.DailyTraffic
import traffic.HistoryProvider
import usage.AppUsageQuery
import usage.CallDurationQuery
import zalratix.RequestHandle
import java.util.Comparator
import java.util.PriorityQueue
import java.util.TreeMap

/**
 * Singleton facade exposing aggregated network usage data to consumers.
 *
 * All metrics are gated behind [isAvailable].
 */
open class IxneBexData internal constructor() {
    /**
     * Read once when the instance is built; isAvailable also requires this flag, so later setting
     * changes take effect only if the field is reassigned.
     */
    @JvmField
    var enabled: Boolean = IxneBexCore.getSettingsProvider().isSharedProcess()

    /** Request mobile data usage for the last 30 days with callback */
    fun requestDataUsageMobilePast30Days(requestListener: RequestFinishedListener): RequestHandle? {
        val start = ApiCallLogger.elapsedTime
        try {
            var requestHandle: RequestHandle? = null
            if (isAvailable()) {
                // Despite the callee's name, the span is the past 30 days; true selects mobile
                // bytes.
                requestHandle = fetchDataUsageAllTime(requestListener, true)
            }
            return requestHandle
        } finally {
            ApiCallLogger.logSpan("IxneBexData", "requestDataUsageMobilePast30Days", start, ApiCallLogger.elapsedTime)
        }
    }

    /** Request WiFi data usage for the last 30 days with callback */
    fun requestDataUsageWifiPast30Days(requestListener: RequestFinishedListener): RequestHandle? {
        val start = ApiCallLogger.elapsedTime
        try {
            var requestHandle: RequestHandle? = null
            if (isAvailable()) {
                requestHandle = fetchDataUsageAllTime(requestListener, false)
            }
            return requestHandle
        } finally {
            ApiCallLogger.logSpan("IxneBexData", "requestDataUsageWifiPast30Days", start, ApiCallLogger.elapsedTime)
        }
    }

    /** Request top ten mobile apps for the given number of days */
    @JvmOverloads
    fun requestTopTenAppsMobile(requestListener: TopTenAppsRequestListener, numberOfDays: Int = 30): RequestHandle? {
        val start = ApiCallLogger.elapsedTime
        try {
            // No availability check here because fetchTopApps does it and returns null when
            // unavailable.
            return fetchTopApps(requestListener, NetworkTypeSelector.MOBILE, numberOfDays)
        } finally {
            ApiCallLogger.logSpan("IxneBexData", "requestTopTenAppsMobile", start, ApiCallLogger.elapsedTime)
        }
    }

    /** Request top ten WiFi apps for the given number of days */
    @JvmOverloads
    fun requestTopTenAppsWifi(requestListener: TopTenAppsRequestListener, numberOfDays: Int = 30): RequestHandle? {
        val start = ApiCallLogger.elapsedTime
        try {
            return fetchTopApps(requestListener, NetworkTypeSelector.WIFI, numberOfDays)
        } finally {
            ApiCallLogger.logSpan("IxneBexData", "requestTopTenAppsWifi", start, ApiCallLogger.elapsedTime)
        }
    }

    /** Request outgoing call duration for the last 30 days */
    fun requestCallDurationOutgoingPast30Days(requestListener: RequestFinishedListener): RequestHandle? {
        val start = ApiCallLogger.elapsedTime
        try {
            var requestHandle: RequestHandle? = null
            if (isAvailable()) {
                requestHandle = fetchOutgoingCallDurations(requestListener, true)
            }
            return requestHandle
        } finally {
            ApiCallLogger.logSpan("IxneBexData", "requestCallDurationOutgoingPast30Days", start, ApiCallLogger.elapsedTime)
        }
    }

    /** Reset all counters */
    fun resetAllCounters() {
        val start = ApiCallLogger.elapsedTime
        try {
            // While paused nothing is cleared and the call returns silently; a missing core or
            // cleaner is also skipped.
            if (!IxneBexContext.isHeartbeat()) {
                IxneBexCore.getInstanceOrNull()?.createSessionTask()?.runAll()
            }
        } finally {
            ApiCallLogger.logSpan("IxneBexData", "resetAllCounters", start, ApiCallLogger.elapsedTime)
        }
    }

    /** Reset network counters */
    fun resetNetworkCounters() {
        val start = ApiCallLogger.elapsedTime
        try {
            if (!IxneBexContext.isHeartbeat()) {
                val core = IxneBexCore.getInstanceOrNull()
                if (core != null) {
                    val cleaner = core.createSessionTask()
                    // Runs these cleaner steps one by one, in this order, instead of runAll.
                    cleaner.refreshState()
                    cleaner.collectLocation()
                    cleaner.flushStore()
                    cleaner.collectCounters()
                    cleaner.collectRadio()
                    cleaner.collectDisplay()
                }
            }
        } finally {
            ApiCallLogger.logSpan("IxneBexData", "resetNetworkCounters", start, ApiCallLogger.elapsedTime)
        }
    }

    /** Get total data coverage */
    val dataCoverage: Double?
        get() {
            val start = ApiCallLogger.elapsedTime
            try {
                var dataCoverage: Double? = null
                if (isAvailable()) {
                    // A missing statistics store yields null rather than a failure.
                    dataCoverage = if (TrafficStatistics.getInstance() != null) {
                        TrafficStatistics.getInstance().getUsagePercent(NetworkTypeSelector.ALL)
                    } else {
                        null
                    }
                }
                return dataCoverage
            } finally {
                ApiCallLogger.logSpan("IxneBexData", "getDataCoverage", start, ApiCallLogger.elapsedTime)
            }
        }

    /** Get network coverage */
    val networkCoverage: Double?
        get() {
            val start = ApiCallLogger.elapsedTime
            try {
                var networkCoverage: Double? = null
                if (isAvailable()) {
                    val status = IxneBexCore.getInstanceOrNull()?.getSessionStatus()
                    networkCoverage = status?.getCoverage()
                }
                return networkCoverage
            } finally {
                ApiCallLogger.logSpan("IxneBexData", "getNetworkCoverage", start, ApiCallLogger.elapsedTime)
            }
        }

    /** Check if all prerequisites for data access are met */
    open fun isAvailable(): Boolean {
        // Every request and metric returns null unless the facade is active and this instance is
        // enabled.
        return IxneBexContext.isActive() && enabled
    }

    /** Fetch call durations from the statistics store and deliver them via callback */
    private fun fetchOutgoingCallDurations(
        listener: RequestFinishedListener,
        outgoing: Boolean
    ): RequestHandle? {
        ArgumentChecks.assertNotNull(listener, "listener")
        // With no statistics store, null is returned and the listener is never called.
        if (TrafficStatistics.getInstance() == null) {
            return null
        }
        // The query runs inside the task; results or errors reach the listener through
        // AppUsageCallback.
        return ObservableTask<List<AppUsageQuery.AppUsageEntry>>({
            loadCallDurations()
        }).subscribe(AppUsageCallback(outgoing, listener))
    }

    /** Fetch data usage for a time span and deliver via callback */
    private fun fetchDataUsage(
        listener: RequestFinishedListener,
        mobile: Boolean,
        timeSpan: DateRange
    ): RequestHandle? {
        ArgumentChecks.assertNotNull(listener, "listener")
        // As with call durations, a missing store returns null without notifying the listener.
        if (TrafficStatistics.getInstance() == null) {
            return null
        }
        return ObservableTask<List<DailyTraffic>>({
            loadDataUsage(timeSpan)
        }).subscribe(DailyUsageCallback(mobile, timeSpan, listener))
    }

    /** Fetch data usage over the last 30 days. */
    private fun fetchDataUsageAllTime(
        listener: RequestFinishedListener,
        mobile: Boolean
    ): RequestHandle? {
        return fetchDataUsage(listener, mobile, DateRange.past30Days())
    }

    /** Fetch top apps by traffic: validates permissions then queries the statistics store. */
    private fun fetchTopApps(
        listener: TopTenAppsRequestListener,
        networkTypeSelector: NetworkTypeSelector,
        numberOfDays: Int
    ): RequestHandle? {
        // Checked before the argument checks, so an unavailable service returns null even for an
        // out-of-range day count.
        if (!isAvailable()) return null
        ArgumentChecks.assertNotNull(listener, "listener")
        // Only 1 to 40 days are accepted.
        ArgumentChecks.assertInRange(numberOfDays, 1, 40, "numberOfDays")
        val timeSpan = DateRange.pastDays(numberOfDays)
        val permissionState = IxneBexContext.Permissions.getPermissionState()
        // When a permission is missing the listener gets onRequestFailed and null is returned. Any
        // other state returns null with no callback at all.
        when (permissionState) {
            PermissionState.MISSING_MANIFEST_DECLARATION -> listener.onRequestFailed(TopTenRequestFailedReason.MISSING_USAGE_STATS_PERMISSIONS_MANIFEST)
            PermissionState.PERMISSION_NOT_GRANTED -> listener.onRequestFailed(TopTenRequestFailedReason.MISSING_USAGE_STATS_PERMISSIONS_SYSTEM_SETTINGS)
            PermissionState.GRANTED -> return fetchTopAppsForSpan(timeSpan, networkTypeSelector, listener)
            else -> {}
        }
        return null
    }

    /** Submits a top-apps query for the given time span through the async task framework. */
    private fun fetchTopAppsForSpan(
        timeSpan: DateRange,
        type: NetworkTypeSelector,
        listener: TopTenAppsRequestListener
    ): RequestHandle? {
        return ObservableTask<List<AppTraffic>>({
            loadAppTraces(timeSpan)
        }).subscribe(AppTracesCallback(type, listener))
    }

    /** Retrieve call duration entries for the last 30 days from the statistics store. */
    private fun loadCallDurations(): List<AppUsageQuery.AppUsageEntry> {
        return TrafficStatistics.getInstance().queryHistory(
            DateRange.past30Days(),
            CallDurationQuery()
        )
    }

    /** Retrieve per-app traffic entries for the given time span. */
    private fun loadAppTraces(timeSpan: DateRange): List<AppTraffic> {
        return HistoryProvider.getInstance().getAppTraffic(timeSpan.start, timeSpan.end)
    }

    /** Load daily traffic entries for the given time span from the statistics store. */
    private fun loadDataUsage(timeSpan: DateRange): List<DailyTraffic> {
        return TrafficStatistics.getInstance().queryRecords(timeSpan)
    }

    /** Callback that collects call duration entries into a sorted map. */
    class AppUsageCallback(
        outgoing: Boolean,
        listener: RequestFinishedListener
    ) : ObservableTask.ResultObserver<List<AppUsageQuery.AppUsageEntry>> {
        private val outgoing: Boolean = outgoing
        private val listener: RequestFinishedListener = listener

        override fun onValue(result: List<AppUsageQuery.AppUsageEntry>) {
            handleEntries(result)
        }

        /** Populates a [TreeMap] with outgoing or incoming values and delivers it via callback. */
        fun handleEntries(entries: List<AppUsageQuery.AppUsageEntry>) {
            // Keys are date strings, so order is string order. Entries sharing a date overwrite
            // each other and the last one wins.
            val treeMap = TreeMap<String, Long>()
            if (!entries.isEmpty()) {
                for (entry in entries) {
                    if (outgoing) {
                        treeMap[entry.getDate()] = entry.getOutgoing().getTotal()
                    } else {
                        treeMap[entry.getDate()] = entry.getIncoming().getTotal()
                    }
                }
            }
            listener.onRequestFinished(treeMap)
        }

        /** Delivers an empty map on error. */
        override fun onError(e: Throwable) {
            // An error and an empty result both reach the listener as an empty map, so it cannot
            // tell them apart.
            listener.onRequestFinished(TreeMap<String, Long>())
        }
    }

    /** Callback that builds a day-by-day byte-count map from daily traffic. */
    class DailyUsageCallback(
        private val mobile: Boolean,
        private val timeSpan: DateRange,
        private val listener: RequestFinishedListener
    ) : ObservableTask.ResultObserver<List<DailyTraffic>> {
        override fun onValue(result: List<DailyTraffic>) {
            handleDailyEntries(result)
        }

        /**
         * Populates a [TreeMap] keyed by date and delivers it.
         * Backfills empty days using [DeviceInfo.fillTheBlanksDaily].
         */
        fun handleDailyEntries(entries: List<DailyTraffic>) {
            val treeMap: MutableMap<String, Long> = TreeMap()
            if (!entries.isEmpty()) {
                for (dailyTraffic in entries) {
                    if (mobile) {
                        treeMap[dailyTraffic.getDate()] = dailyTraffic.getTraffic().getMobile()
                    } else {
                        treeMap[dailyTraffic.getDate()] = dailyTraffic.getTraffic().getWifi()
                    }
                }
            }
            // Days in timeSpan with no entry are added with 0, so every day of the span appears in
            // the delivered map.
            val map: TreeMap<String, Long> = DeviceInfo { 0L }.fillTheBlanksDaily(treeMap, timeSpan)
            listener.onRequestFinished(map)
        }

        /** Delivers an empty map on error. */
        override fun onError(e: Throwable) {
            // Errors skip the blank filling, so the listener gets a fully empty map rather than
            // zeroed days.
            listener.onRequestFinished(TreeMap<String, Long>())
        }
    }

    /** Helpers for converting app traffic entries into top-apps percentage maps. */
    internal object AppUsageMapper {
        /** Descending traffic comparator that respects the selected network type filter. */
        class TrafficComparator(networkTypeSelector: NetworkTypeSelector) : Comparator<AppTraffic> {
            private val networkTypeSelector: NetworkTypeSelector = networkTypeSelector
            override fun compare(lhs: AppTraffic, rhs: AppTraffic): Int {
                return compareTraces(lhs, rhs)
            }

            fun compareTraces(lhs: AppTraffic, rhs: AppTraffic): Int {
                // ALL and any other selector rank by mobile plus WiFi bytes. MOBILE and WIFI
                // override this with their own counter.
                var lhsTraffic: Long = lhs.getMobileBytes() + lhs.getWifiBytes()
                var rhsTraffic: Long = rhs.getMobileBytes() + rhs.getWifiBytes()

                if (networkTypeSelector == NetworkTypeSelector.MOBILE) {
                    lhsTraffic = lhs.getMobileBytes()
                    rhsTraffic = rhs.getMobileBytes()
                } else if (networkTypeSelector == NetworkTypeSelector.WIFI) {
                    lhsTraffic = lhs.getWifiBytes()
                    rhsTraffic = rhs.getWifiBytes()
                }

                return when {
                    // Larger traffic sorts first, so the PriorityQueue head is the heaviest app.
                    // The order among equal values is not defined.
                    lhsTraffic > rhsTraffic -> -1
                    lhsTraffic < rhsTraffic -> 1
                    else -> 0
                }
            }
        }

        /** Compares map entries by descending value (higher share ranks first). */
        object EntryValueComparator : Comparator<MutableMap.MutableEntry<String, Double>> {
            override fun compare(
                a: MutableMap.MutableEntry<String, Double>,
                b: MutableMap.MutableEntry<String, Double>
            ): Int = compareValuesDesc(a, b)

            fun compareValuesDesc(
                a: MutableMap.MutableEntry<String, Double>,
                b: MutableMap.MutableEntry<String, Double>,
            ): Int {
                // b is compared with a to get descending order.
                return b.value.compareTo(a.value)
            }
        }

        /** Resolves the process name of a trace and strips everything from the first ':' on. */
        private fun resolveAppName(trace: AppTraffic): String {
            var name = DeviceServices.modem.getNameForUid(trace.getUid())
            // Only the part before the first colon is kept, so "app:service" becomes "app".
            // Processes that share a prefix then map to the same name.
            if (name.contains(":")) {
                val indexOfColon = name.indexOf(":")
                name = name.substring(0, indexOfColon)
            }
            return name
        }

        /** Sorts entries by descending value and rescales them to percentages if their total exceeds 100. */
        private fun normalizeToPercent(map: LinkedHashMap<String, Double>): LinkedHashMap<String, Double> {
            val entryList = ArrayList<MutableMap.MutableEntry<String, Double>>(map.entries)
            entryList.sortWith { a, b -> EntryValueComparator.compareValuesDesc(a, b) }
            // The total is truncated to a whole number after each addition.
            var total = 0L
            for (entry in entryList) {
                total = (total + entry.value).toLong()
            }
            val result = LinkedHashMap<String, Double>()
            for (entry in entryList) {
                var v = entry.value
                // Rescaling happens only when the shares add up to more than 100. For example, 60
                // and 50 give a total of 110 and become about 54.5 and 45.5, while 30 and 20 stay
                // unchanged.
                if (total > 100L) {
                    v *= 100.0
                    v /= total
                }
                result[entry.key] = v
            }
            return result
        }

        /** Drains the sorted queue into a result map with app names and network filtered shares. */
        fun buildShares(
            sortQueue: PriorityQueue<AppTraffic>,
            total: Long,
            networkTypeSelector: NetworkTypeSelector
        ): LinkedHashMap<String, Double> {
            // Holds at most ten entries because of the size check below.
            val linkedHashMap = LinkedHashMap<String, Double>(10)
            if (!sortQueue.isEmpty()) {
                // Poll so that entries come out in comparator order
                while (sortQueue.isNotEmpty()) {
                    // poll returns the heaviest remaining trace, so insertion order in the
                    // LinkedHashMap follows the ranking.
                    val trace = sortQueue.poll()
                    val processName = resolveAppName(trace)

                    val record = DeviceServices.modem.getApplicationMetaData(processName, 0)
                    // Falls back to the process name when the record name is empty.
                    val appName = if (record.getAppLabel().length > 0) record.getAppLabel() else processName

                    // Calculate percentage based on the specific network type traffic or the combined total
                    val share = when (networkTypeSelector) {
                        // Shares are relative to the uid 1 total, not to the sum of the ranked
                        // apps. That is why normalizeToPercent may rescale them.
                        NetworkTypeSelector.MOBILE -> (trace.getMobileBytes() * 100.0) / total
                        NetworkTypeSelector.WIFI -> (trace.getWifiBytes() * 100.0) / total
                        else -> (trace.getMobileBytes() + trace.getWifiBytes()) * 100.0 / total
                    }

                    // A zero total with zero traffic gives 0/0 = NaN, which is stored as 0.0. A
                    // repeated name overwrites the earlier share but keeps its original position.
                    linkedHashMap[appName] = if (share.isNaN()) 0.0 else share
                    // Stops once ten distinct names are collected.
                    if (linkedHashMap.size > 9) break
                }
            }
            return normalizeToPercent(linkedHashMap)
        }
    }

    /** Callback that extracts app traffic shares into the top-N percentage map. */
    private class AppTracesCallback(
        private val networkTypeSelector: NetworkTypeSelector,
        private val listener: TopTenAppsRequestListener
    ) : ObservableTask.ResultObserver<List<AppTraffic>> {
        override fun onValue(result: List<AppTraffic>) {
            handleTraces(result)
        }

        fun handleTraces(appTraces: List<AppTraffic>) {
            var map: LinkedHashMap<String, Double>
            var total = 0L
            val emptyMap = LinkedHashMap<String, Double>()

            if (!appTraces.isEmpty()) {
                val comparator = AppUsageMapper.TrafficComparator(networkTypeSelector)
                // The initial capacity must be at least 1, which the non-empty check guarantees.
                val sortQueue = PriorityQueue(appTraces.size, comparator)

                for (trace in appTraces) {
                    // The entry with uid 1 carries the total traffic and is not ranked itself
                    if (trace.getUid() == 1) {
                        when (networkTypeSelector) {
                            NetworkTypeSelector.WIFI -> {
                                total = trace.getWifiBytes()
                            }
                            NetworkTypeSelector.MOBILE -> {
                                total = trace.getMobileBytes()
                            }
                            else -> {
                                total = trace.getMobileBytes() + trace.getWifiBytes()
                            }
                        }
                        continue
                    }
                    // Every other uid is ranked, including entries with no traffic.
                    sortQueue.add(trace)
                }

                map = AppUsageMapper.buildShares(sortQueue, total, networkTypeSelector)
            } else {
                // An empty input delivers an empty map without reaching buildShares.
                map = emptyMap
            }

            listener.onRequestFinished(map)
        }

        /** Delivers an empty map on error. */
        override fun onError(e: Throwable) {
            // An error delivers an empty map, the same as an empty result.
            listener.onRequestFinished(LinkedHashMap())
        }
    }

    companion object {
        private var instance: IxneBexData? = null

        /** Returns the shared instance, creating it on first use. */
        @JvmStatic
        fun getInstance(): IxneBexData {
            // The instance is created on the first call and the same instance is returned
            // afterwards.
            if (instance == null) {
                instance = IxneBexData()
            }
            return instance!!
        }
    }

    enum class TopTenRequestFailedReason {
        UNKNOWN, MISSING_USAGE_STATS_PERMISSIONS_MANIFEST, MISSING_USAGE_STATS_PERMISSIONS_SYSTEM_SETTINGS
    }
}
