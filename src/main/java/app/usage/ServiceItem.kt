package app.usage

import android.app.usage.UsageEvents

/** One usage event of an app: package, time and UsageEvents.Event type. */
class ServiceItem(val packageName: String, val timeStamp: Long, private val type: Int) {
    fun itemType(): Int = type

    companion object {
        @JvmStatic
        fun create(event: UsageEvents.Event): ServiceItem = ServiceItem(event.packageName, event.timeStamp, event.eventType)
    }
}
