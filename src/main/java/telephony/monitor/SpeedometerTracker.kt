/*
 * Tracks speedometers, each with an expiry time. Listeners are notified when the tracked set gets
 * its first entry and when remove leaves it empty.
 */
package telephony.monitor

import app.network.SystemInfo
import settings.Speedometer

class SpeedometerTracker {
    private val expiryTimes = mutableMapOf<Speedometer, Long>()
    private val listeners = mutableListOf<SpeedometerListener>()

    private fun computeExpiry(meter: Speedometer): Long {
        // Converts the timeout from seconds to milliseconds. Example: a 30 s timeout at realtime
        // 1,000 ms expires at 31,000 ms.
        return SystemInfo.getRealtimeMs() + meter.getTimeoutSeconds() * 1000
    }

    fun clear() {
        listeners.clear()
        expiryTimes.clear()
    }

    @Synchronized
    fun addListener(listener: SpeedometerListener) {
        synchronized(listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun add(meter: Speedometer) {
        expiryTimes[meter] = computeExpiry(meter)
        // The hook fires whenever exactly one entry is present after the put.
        if (expiryTimes.size == 1) {
            synchronized(listeners) {
                listeners.forEach { it.onFirstSpeedometerAdded() }
            }
        }
    }

    fun pruneExpired(): Boolean {
        val now = SystemInfo.getRealtimeMs()
        // Drops entries whose expiry has passed, without calling listeners. The result says
        // whether any entries remain.
        expiryTimes.entries.removeAll { it.value < now }
        return expiryTimes.isNotEmpty()
    }

    fun remove(meter: Speedometer) {
        expiryTimes.remove(meter)
        if (expiryTimes.isEmpty()) {
            synchronized(listeners) {
                listeners.forEach { it.onAllSpeedometersRemoved() }
            }
        }
    }
}
