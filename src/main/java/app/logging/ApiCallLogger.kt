/*
 * Records timed API calls as JSON events, writes them asynchronously to the "ro_logs.dat" store,
 * and renders the stored events into a report string. All the static helpers route through
 * logEvent to one shared instance created on demand. Its logCall turns start and end readings from
 * the replaceable Clock into a wall-clock timestamp and a duration. appendEvent and dumpLogs share
 * a lock and an event counter: appending stops at 1000 counted events, and a dump that finds
 * stored events resets the counter. Events are skipped while a settings provider exists and is
 * inactive.
 */
package app.logging

import android.os.SystemClock
import app.core.IxneBexCore
import app.json.JsonObjectBuilder
import com.tm.netinfo.FileStore
import java.io.ByteArrayOutputStream
import java.util.concurrent.locks.ReentrantLock

/**
 * Internal utility to record api call times.
 */
open class ApiCallLogger {
    /**
     * Events appended since the last reset; isFull compares it against 1000, and dumpLogs and
     * clearCount set it back to zero.
     */
    private var eventCount = 0
    private val lock = ReentrantLock()

    private fun appendEvent(roEvent: ApiEvent) {
        // Once 1000 events are counted, further events are dropped until dumpLogs or clearCount
        // resets the count.
        if (isFull) {
            return
        }
        lock.lock()
        try {
            writeEvent(roEvent)
            // Counted only after writeEvent returns, so an event whose write throws does not use
            // up capacity.
            eventCount++
        } catch (e: Throwable) {
            IxneBexCore.logThrowable(e)
        } finally {
            lock.unlock()
        }
    }

    @Synchronized
    open fun logCall(className: String, methodName: String, detail: String?, startTime: Long, endTime: Long) {
        try {
            if (ApiCallLogger.isEnabled) {
                val _elapsed: Long
                //Entry captured for this time measurement, report event
                _elapsed = if (1L <= startTime && startTime < endTime) {
                    endTime - startTime
                } else {
                    0
                }
                // ts is how long ago the start was on the Clock. For example, now 10000 and start
                // 9000 give 1000, so the event is stamped with the current wall time minus one
                // second. This only holds if startTime was read from the same clock. A start of 0
                // or less stamps the event with the current time.
                val ts: Long = if (startTime > 0) {
                    val now = elapsedTime
                    now - startTime
                } else 0
                // The message is the method name, followed by "#" and the detail when a detail is
                // given.
                appendEvent(ApiEvent(ApiEvent.EventType.API_CALL, System.currentTimeMillis() - ts, className, if (detail != null) "$methodName#$detail" else methodName, _elapsed))
            }
        } catch (e: Exception) {
            IxneBexCore.logError(e)
        }
    }

    fun dumpLogs(sb: StringBuilder) {
        lock.lock()
        try {
            if (!ApiCallLogger.isEnabled && eventCount > 0) {
                FileStore.readBytes("ro_logs.dat")
            } else {
                // Nothing is written to sb when the store is missing, empty or parses to an empty
                // map. The finally block still releases the lock on this early return.
                var readEvents = readEvents()
                if (readEvents == null || readEvents.isEmpty()) {
                    return
                }
                // The counter is reset before rendering, so appending can resume after any dump
                // that finds events.
                clearCount()
                // The output has the shape APILogs{v{2}...}, with each stored value appended in
                // between. The cast requires every map value to be a ByteArrayOutputStream. A
                // failing cast is caught and logged below, leaving sb partly written.
                sb.append("APILogs")
                sb.append("{")
                sb.append("v{")
                sb.append(2)
                sb.append("}")
                readEvents.forEach {
                    sb.append(it.value as ByteArrayOutputStream)
                }
                sb.append("}")
            }
        } catch (e: Throwable) {
            IxneBexCore.logThrowable(e)
        } finally {
            lock.unlock()
        }
    }

    fun clearCount() {
        try {
            lock.lock()
            eventCount = 0
        } catch (e: Throwable) {
            IxneBexCore.logThrowable(e)
        } finally {
            lock.unlock()
        }
    }

    private fun writeEvent(roEvent: ApiEvent) {
        // Each event is wrapped as {"e": event fields} and encoded as UTF-8 before the
        // asynchronous write under the "apilogs" key.
        val write = JsonObjectBuilder().putSerializable("e", roEvent)
        IxneBexCore.writeDataAsync("ro_logs.dat", "apilogs", write.toString().toByteArray(charset("UTF-8")))
    }

    private val isFull: Boolean
        get() = eventCount >= 1000

    /**
     * Returns null for a missing or empty store; otherwise returns the map that FileStore.parseMap
     * builds from the bytes.
     */
    private fun readEvents(): HashMap<String, Any>? {
        val readBytes = FileStore.readBytes("ro_logs.dat")
        if (readBytes == null || readBytes.size == 0) {
            return null
        }
        return FileStore.parseMap(readBytes)
    }

    /**
     * Interface into the system clock used to measure time between events for this class.
     */
    open class Clock {
        /**
         * SystemClock.elapsedRealtime counts milliseconds since boot, including sleep, so readings
         * are unaffected by wall-clock changes.
         */
        open fun elapsedRealtime(): Long {
            return SystemClock.elapsedRealtime()
        }

    }

    companion object {
        /**
         * setInstance can replace this or set it to null, after which the next helper call creates
         * a fresh instance.
         */
        private var instance: ApiCallLogger? = null
        private var clock: Clock = Clock()

        val currentInstance: ApiCallLogger?
            get() = instance

        fun setInstance(instance: ApiCallLogger?) {
            ApiCallLogger.instance = instance
        }

        val currentClock: Clock
            get() = clock

        @JvmStatic
        val elapsedTime: Long
            /**
             * Shortcut function to get the current elapsed time as determined by the current clock instance.
             */
            get() = currentClock.elapsedRealtime()

        /**
         * Determine if logging is enabled at this time.
         */
        private val isEnabled: Boolean
            get() {
                // Logging is enabled when no settings provider exists or when the provider reports
                // itself active.
                var activeSubscription = IxneBexCore.getSettingsProvider()
                return activeSubscription == null || activeSubscription.isActive
            }

        /**
         * Synchronized on the companion, so concurrent first calls create only one instance.
         */
        @Synchronized
        fun getOrCreateInstance(): ApiCallLogger {
            if (currentInstance == null) {
                setInstance(ApiCallLogger())
            }
            return checkNotNull(currentInstance)
        }

        /**
         * Helper method to record an event with identical start and end times.
         */
        @JvmStatic
        fun logPoint(className: String, methodName: String, time: Long) {
            logEvent(className, methodName, null, time, time)
        }

        /**
         * Helper method to record an event started before, but just finished.
         */
        @JvmStatic
        fun logSpan(className: String, methodName: String, startTime: Long, endTime: Long) {
            logEvent(className, methodName, null, startTime, endTime)
        }

        /**
         * Helper method to record an event with identical start and end times, and with a detail parameter.
         */
        @Synchronized
        fun logDetail(className: String, methodName: String, detail: String?, time: Long) {
            logEvent(className, methodName, detail, time, time)
        }

        /**
         * Method called by all static helpers to ultimately record an event.
         */
        fun logEvent(className: String, methodName: String, detail: String?, startTime: Long, endTime: Long) {
            // Every helper path goes through here, so the shared instance is created on the first
            // logged event.
            getOrCreateInstance().logCall(className, methodName, detail, startTime, endTime)
        }
    }

}
