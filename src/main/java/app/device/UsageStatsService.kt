package app.device

import android.app.usage.UsageEvents
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import app.usage.ServiceItem

/** Live [android.app.usage.UsageStatsManager]-backed implementation of [device.services.NetworkUsageService]. */
class UsageStatsService(private val context: Context) : device.services.NetworkUsageService {

    /**
     * Resolved once, on first use. If the service is missing, the cast throws rather than yielding
     * null.
     */
    private val usageStatsManagerLazy = lazy {
        context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    }
    private val usageStatsManager: UsageStatsManager?
        get() = usageStatsManagerLazy.value

    /**
     * OS-aggregated usage list for [interval] over [beginTime]..[endTime] (ms).
     * Returns a non-null (possibly empty) list; null from the underlying call is
     * normalised to an empty list so callers iterate directly.
     */
    override fun queryUsageByType(interval: Int, beginTime: Long, endTime: Long): List<UsageStats> =
        usageStatsManager?.queryUsageStats(interval, beginTime, endTime).orEmpty()

    /**
     * Raw [UsageEvents] within [beginTime]..[endTime] (ms), each mapped to a
     * [ServiceItem] via [ServiceItem.create].
     */
    override fun queryTotalUsage(beginTime: Long, endTime: Long): List<ServiceItem> {
        // queryEvents may return null, and the manager may be null. Both leave the list empty.
        val usageEvents = usageStatsManager?.queryEvents(beginTime, endTime)
        val items = ArrayList<ServiceItem>()
        if (usageEvents != null) {
            while (usageEvents.hasNextEvent()) {
                // A fresh Event each pass, because getNextEvent fills the object it is given.
                // Events it reports as not filled are skipped.
                val event = UsageEvents.Event()
                if (usageEvents.getNextEvent(event)) {
                    items.add(ServiceItem.create(event))
                }
            }
        }
        // Always non-null, and in time order as the iterator yields them.
        return items
    }
}
