/*
 * Routes analytics events from an incoming flow into storage and decides when the stored events
 * get flushed. Creating the object starts collecting createEventFlow, and each event is saved only
 * while both smapiStatus and isAnalyticsEnabled are true. onHomeDocReceived starts watching the
 * stored-events count, prunes events that are too old and arms a flush alarm whose callback runs
 * checkIfShouldFlush. Each flush is capped by the weekly sent limit, the chunk size and the number
 * of stored events. Turning either flag off cancels the alarm and deletes all stored events on the
 * dispatcher.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.AlarmManager
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsManager
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.analytics.interfaces.FlushEventHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.SaveEventsHandler
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.common.observe
import com.ixvoza.lib.seclibng.utilities.launchCoroutine
import com.ixvoza.lib.seclibng.utilities.helpers.DateHelper
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import java.util.Calendar

internal class AnalyticsManagerImp(
    private val logger: Logger,
    private val storageManager: AnalyticsStorageManager,
    private val alarmManager: AlarmManager,
    private val flushEventHandler: FlushEventHandler,
    private val saveEventsHandler: SaveEventsHandler,
    private val createEventFlow: Flow<ChannelEvent>,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : AnalyticsManager {

    /**
     * The last count emitted by storage. It stays 0 until listenForEventsCount runs, so
     * checkIfShouldFlush returns early before then.
     */
    var eventsCount = 0
    var smapiStatus: Boolean = true
    private var isAnalyticsEnabled: Boolean = true

    override val analyticsStatus: Boolean
        get() = isAnalyticsEnabled

    override var networkMonitoredStatus: Boolean
        get() = saveEventsHandler.networkMonitoredStatus
        set(status) {
            saveEventsHandler.networkMonitoredStatus = status
        }

    override var traceIdKey: String
        get() = storageManager.getTraceId()
        set(traceIdKey) {
            storageManager.setTraceId(traceIdKey)
        }

    override fun startUITrace(groupName: String?) {
        storageManager.setGroupName(groupName)
    }

    override fun endUITrace() {
        storageManager.setGroupName(null)
    }

    /**
     * This block comes after the property initializers, so smapiStatus and isAnalyticsEnabled are
     * already true when the observer starts reading them.
     */
    init {
        collectEventsFlows()
    }

    private fun cancelFlushAlarm() {
        alarmManager.cancelAlarm(FLUSH_ALARM)
    }

    private fun clearData() {
        launchCoroutine(coroutineDispatcher) {
            cancelFlushAlarm()
            storageManager.deleteAllEvents()
        }
    }

    private fun logVerbose(message: String) {
        logger.logVerbose(TAG, message)
    }

    fun checkEventsAge() {
        launchCoroutine(coroutineDispatcher) {
            val maxDays = storageManager.getMaximumEventAgeInDays()
            val calendar = Calendar.getInstance().apply {
                // Moves the cutoff back by maxDays from now; with maxDays 30, every stored event
                // older than 30 days is deleted.
                add(Calendar.DATE, -maxDays)
            }
            storageManager.deleteEventsBefore(calendar.timeInMillis)

            // Reset the sent-events date and count once the date is older than six days or unset
            val lastDate = storageManager.getMaxEventsSentDate()
            val daysInBetween = DateHelper.getDaysNumber(lastDate)
            if (daysInBetween > 6L || lastDate == 0L) {
                storageManager.setMaxEventsSentDate(Calendar.getInstance().timeInMillis)
                // Adding the negated current count sets the counter to zero; for example, a count
                // of 40 is increased by -40.
                storageManager.increaseSentEventCount(-storageManager.getSentEventCount())
            }
        }
    }

    fun checkIfShouldFlush() {
        if (eventsCount == 0) {
            logVerbose("No events to flush")
            return
        }
        launchCoroutine(coroutineDispatcher) {
            val maxEventsPerWeek = storageManager.getMaxEventsPerWeek()
            val flushCountPerWeek = storageManager.getSentEventCount()
            val flushEventChunk = storageManager.getFlushEventChunk()
            logVerbose("Flush Count per Week = $flushCountPerWeek")
            if (flushCountPerWeek >= maxEventsPerWeek) {
                logVerbose("Maximum number of events per week reached")
                return@launchCoroutine
            }

            // Takes the smallest of the three limits. With 120 stored events, a chunk of 50, a
            // weekly maximum of 500 and 480 already sent, the result is min(120, 50, 20) = 20.
            val flushCount =
                minOf(eventsCount, flushEventChunk, (maxEventsPerWeek - flushCountPerWeek))
            if (flushCount <= 0) {
                return@launchCoroutine
            }
            // The handler receives both cancelFlushAlarm and a lambda that re-arms the alarm with
            // replaceCurrent true; the handler decides which of them runs.
            flushEventHandler.flushEvents(
                flushCount,
                ::cancelFlushAlarm
            ) {
                scheduleFlush(true)
            }
        }
    }

    /**
     * replaceCurrent is passed to the alarm manager unchanged. The count listener uses the default
     * false, while onHomeDocReceived and the flush callback pass true.
     */
    fun scheduleFlush(
        replaceCurrent: Boolean = false
    ) {
        launchCoroutine(coroutineDispatcher) {
            val flushIntervalSeconds = storageManager.getFlushIntervalSeconds()
            alarmManager.startAlarm(
                FLUSH_ALARM,
                flushIntervalSeconds.toLong(),
                replaceCurrent
            ) {
                checkIfShouldFlush()
            }
        }
    }

    fun listenForEventsCount() {
        launchCoroutine(coroutineDispatcher) {
            storageManager.getEventsCount()
                .onEach { count ->
                    val flushCount = storageManager.getFlushEventCount()
                    eventsCount = count
                    logVerbose("Event Count = $count")
                    logVerbose("Flush Count = $flushCount")
                    val maxEvents = storageManager.getMaxEventsInDB()
                    // Branches are tested in order, so a count above the database limit only
                    // deletes the single oldest event and neither flushes nor schedules. With
                    // maxEvents 1000 and flushCount 100, a count of 1001 deletes, 150 flushes now,
                    // 20 schedules a flush and 0 does nothing.
                    if (count > maxEvents) {
                        storageManager.deleteOldestEvent()
                    } else if (count >= flushCount) {
                        checkIfShouldFlush()
                    } else if (count > 0) {
                        scheduleFlush()
                    }
                }.catch { error ->
                    throw IllegalStateException("$error")
                }.collect()
        }
    }

    fun collectEventsFlows() {
        createEventFlow.observe(coroutineDispatcher) {
            // Events that arrive while either flag is off are dropped, not queued for later.
            if (smapiStatus && isAnalyticsEnabled) {
                saveEventsHandler.saveEvent(it)
            }
        }
    }

    /**
     * Each call starts another collector on the events-count flow and arms the alarm again with
     * replaceCurrent true.
     */
    override fun onHomeDocReceived() {
        listenForEventsCount()
        checkEventsAge()
        scheduleFlush(true)
    }

    override fun onSmapiStatusChanged(smapiStatus: Boolean) {
        this.smapiStatus = smapiStatus
        // Turning smapi back on only sets the flag; the data deleted by clearData is not restored
        // and the alarm is not re-armed here.
        if (!smapiStatus) {
            clearData()
        }
    }

    override fun toggleAnalyticsEnabling(enable: Boolean) {
        isAnalyticsEnabled = enable
        if (!enable) {
            clearData()
        }
    }

    companion object {
        private const val TAG = "AnalyticsManagerImp"
        private const val FLUSH_ALARM = "Flush"
    }
}
