/*
 * Plans and hands out one run's background work. planWork fills a list with a connection test
 * entry and at most one traceroute or latency scan, nextWork pops entries in order, and
 * executeWork records each kind's execution time. Due checks compare now with the stored times
 * plus minute intervals from the configuration.
 */
package scheduling

import android.util.Log
import app.config2.CoreConfig
import app.core.IxneBexCore
import app.network.SystemInfo
import app.settings.ConnectionTestState
import app.settings.PrefDelegate
import app.telemetry.SkipReason
import app.time.DateUtils
import java.util.Calendar

class WorkQueue(tmConfiguration: CoreConfig) {

    private val pendingWork = ArrayList<WorkType>()
    internal var lastTraceRouteDateTime: Long by PrefDelegate("KEY_LAST_TRACEROUTE_DATETIME", 0L)
    internal var lastLatencyScanDateTime: Long by PrefDelegate("KEY_LAST_LATENCY_SCAN_DATETIME", 0L)
    private val windowDuration: Long
    private val traceRouteIntervalMinutes: Int
    private val latencyScanIntervalMinutes: Int

    init {
        this.windowDuration = DateUtils.toMillis(tmConfiguration.connTestWindow)
        this.traceRouteIntervalMinutes = tmConfiguration.prefs.traceRouteInterval();
        this.latencyScanIntervalMinutes = tmConfiguration.tracker.latencyScanInterval();
    }

    fun createWindow(startDateTime: Long, windowDuration: Long): LongRange {
        // Example: start 10000 and duration 3001 give bounds 8499.5 and 11500.5, which are
        // truncated to 8499..11500.
        val halfWindow = windowDuration / 2.0
        return LongRange((startDateTime - halfWindow).toLong(),
                (startDateTime + halfWindow).toLong())
    }

    companion object WorkQueueHelpers {

        // True when now lies after last plus the given amount of the Calendar field.
        private fun isPastInterval(
            now: Long,
            last: Long,
            timeUnitAmount: Int,
            calendarTimeUnit: Int
        ): Boolean {

            val lastPlusTimeUnit: Calendar = DateUtils.toCalendar(last)
            lastPlusTimeUnit.add(calendarTimeUnit, timeUnitAmount)
            // The comparison is strict: with last at 12:00 and an interval of 15 minutes, the task
            // becomes due only after 12:15, not at 12:15.
            return DateUtils.toCalendar(now) > lastPlusTimeUnit
        }

        private fun isAllowedSkipReason(skipReason: SkipReason): Boolean {
            return setOf(
                SkipReason.NONE,
                SkipReason.PERMISSION_MODULE_DISABLED
            ).contains(skipReason)
        }
    }

    fun planWork(inputs: WorkQueueInputs) {
        pendingWork.clear()

        if(inputs.skipReason == SkipReason.NONE){
            pendingWork.add(WorkType.WORK_CONNECTION_TEST)
        }
        else
        {
            pendingWork.add(WorkType.WORK_CONNECTION_TEST_SKIPPED)
        }

        // Traceroute takes priority: when this branch is taken, no latency scan is added even if
        // one is due. Traceroute is also allowed with PERMISSION_MODULE_DISABLED, although the
        // connection test is then recorded as skipped.
        if (isConnectionTestEnabled() && isTraceRouteDue() && isAllowedSkipReason(inputs.skipReason)) {
            pendingWork.add(WorkType.WORK_TRACEROUTE)
        }
        else if (isLatencyScanDue() && inputs.isWifiConnected) {
            pendingWork.add(WorkType.WORK_LATENCY_SCAN)
        }
    }

    fun executeWork(workType: WorkType) {
        when (workType) {
            WorkType.WORK_CONNECTION_TEST, WorkType.WORK_CONNECTION_TEST_SKIPPED -> ConnectionTestState.setConnectionTestLastExecutionTime(
                SystemInfo.getRealtimeMs()
            )
            WorkType.WORK_TRACEROUTE -> lastTraceRouteDateTime = SystemInfo.getRealtimeMs()
            WorkType.WORK_LATENCY_SCAN -> lastLatencyScanDateTime = SystemInfo.getRealtimeMs()
            else -> {
            }
        }
    }

    fun classify(now: Long, windowStart: Long) : WindowPosition {

        val window = createWindow(windowStart, windowDuration)
        // The window is compared against time elapsed since the last connection test, so
        // windowStart acts as an offset from that execution rather than as a clock time.
        val adjustedNow = now - ConnectionTestState.getConnectionTestLastExecutionTime2()

        // Both bounds are inclusive, so an adjusted time equal to window.last counts as INSIDE.
        return if (window.last < adjustedNow) WindowPosition.AFTER
        else if (adjustedNow in window) WindowPosition.INSIDE
        else WindowPosition.BEFORE
    }

    fun nextWork() : WorkType? {

        // Removes from the front, so entries come out in the order planWork added them; returns
        // null once the list is empty.
        val nextWorkType = pendingWork.removeFirstOrNull()

        Log.d("WorkQueue", "getNextWork: " + if(nextWorkType != null ) "delivered work item: $nextWorkType" else "no more work")

        return nextWorkType
    }

    fun isTraceRouteDue(now: Long = SystemInfo.getRealtimeMs()): Boolean {

        return isPastInterval(
            now, lastTraceRouteDateTime,
            traceRouteIntervalMinutes, Calendar.MINUTE
        )
    }

    fun isLatencyScanDue(now: Long = SystemInfo.getRealtimeMs()): Boolean {

        return isPastInterval(
            now, lastLatencyScanDateTime,
            latencyScanIntervalMinutes, Calendar.MINUTE
        )
    }

    private fun isConnectionTestEnabled(): Boolean {
        return IxneBexCore.settingsProvider?.isConnectionTestEnabled() ?: false
    }
}
