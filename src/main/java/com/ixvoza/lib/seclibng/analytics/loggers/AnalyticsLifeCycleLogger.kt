/*
 * Turns a flow of activity, fragment and app lifecycle events into analytics events. App launch,
 * background and foreground events are forwarded as they arrive. Page load time runs from create
 * to the first resume, and page stay time runs from start or resume to pause. Both are sent as
 * seconds with three decimals. Events are collected on the given dispatcher (IO by default) and
 * routed by type to private handlers. These handlers keep elapsedRealtime timestamps in fields and
 * in maps keyed by fragment class, then call sendPageEvent or sendAppEvent. A UiHangHelper,
 * started or stopped on the main thread whenever the monitored-status StateFlow changes, adds each
 * detected hang to every resumed fragment's total and to an activity-level list, and stay-time
 * events read and reset those totals.
 */
package com.ixvoza.lib.seclibng.analytics.loggers

import android.app.Activity
import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.analytics.enums.AppEventDescription
import com.ixvoza.lib.seclibng.analytics.enums.PageEventElement
import com.ixvoza.lib.seclibng.analytics.interfaces.LifeCycleEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.UiHangsMonitoredStatus
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent
import com.ixvoza.lib.seclibng.common.observe
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.LifeCycleGetter
import com.ixvoza.lib.seclibng.utilities.launchCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Both observers start from init, so events are handled as soon as an instance is constructed;
 * lifeCycleGetter and lifeCycleEventUseCase are only handed to the base class.
 */
class AnalyticsLifeCycleLogger(
    private val logger: Logger,
    private val isFragmentTrackingEnabled: Boolean,
    private val isUiHangsTrackingEnabled: Boolean,
    private val lifeCycleEvent: Flow<LifeCycleEvent>,
    lifeCycleGetter: LifeCycleGetter,
    lifeCycleEventUseCase: LifeCycleEventUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseLifeCycleLogger(lifeCycleGetter, lifeCycleEventUseCase), UiHangsMonitoredStatus {

    companion object {
        private const val TAG = "LifeCycleLogger"
    }

    /**
     * One field shared by all activities; zero means no load time is pending, and it is cleared
     * after one PAGE_LOAD_TIME event or when an activity stops or is destroyed.
     */
    private var onCreateTime: Long = 0
    /**
     * Set when an activity starts; zero means there is no stay time to report on the next pause.
     */
    private var userStayTime = 0L

    /** A map holding the Fragment view onCreate timestamp values */
    private val fragmentsOnCreateTime = mutableMapOf<Class<out Fragment>, Long>()
    /**
     * Resume timestamps keyed by fragment class, so two live instances of the same class share one
     * entry and the later resume overwrites the earlier.
     */
    private val fragmentsUserStayTime = mutableMapOf<Class<out Fragment>, Long>()
    /**
     * Hang milliseconds accumulated since each fragment class resumed; the hang callback only adds
     * to keys already present, so only resumed fragments collect hangs. Access to this map and to
     * uiHangs is synchronized on this map.
     */
    private val fragmentsHangsDuration = mutableMapOf<Class<out Fragment>, Long>()
    /**
     * Starts from the constructor flag; every distinct new value starts or stops the hang helper.
     */
    private val uiHangsStatus: MutableStateFlow<Boolean> = MutableStateFlow(isUiHangsTrackingEnabled)
    /**
     * Hang durations gathered since the last activity stay-time event, guarded by the
     * fragmentsHangsDuration lock.
     */
    private val uiHangs: MutableList<Long> = mutableListOf()

    /**
     * Helper is created lazily on first use
     */
    private val uiHangHelper by lazy {
        // Created on first access from the status collector, which happens on its first collection
        // whether the initial value starts or stops monitoring. For example, with totals A=100 and
        // B=0, a 50 ms hang leaves A=150, B=50 and appends 50 to uiHangs.
        UiHangHelper(
            logger = logger,
            onHangDetected = { duration ->
                synchronized(fragmentsHangsDuration) {
                    // increase duration of hang for every tracked fragment
                    fragmentsHangsDuration.mapValues { entry ->
                        entry.value + duration
                    }.apply {
                        // mapValues returns a new map, so its contents are copied back into the
                        // same map object that serves as the lock.
                        fragmentsHangsDuration.clear()
                        fragmentsHangsDuration.putAll(this)
                    }
                    uiHangs.add(duration)
                }
            }
        )
    }

    init {
        observeUiHangsStatus()
        observeLifeCycleEvents()
    }

    /**
     * Returns the hang duration only once since the value was read.
     * If hang duration is zero, return null.
     * @param fragment class of the fragment where UI hang occurred
     * @return UI hang duration in ms or null if not available
     */
    private fun getFragmentHangDuration(fragment: Class<out Fragment>): Long? {
        // The entry is read and removed under the lock, so a hang reported concurrently cannot be
        // added to a value already taken; a second call for the same class returns null.
        val duration = synchronized(fragmentsHangsDuration) {
            val value = fragmentsHangsDuration[fragment]
            fragmentsHangsDuration.remove(fragment)
            value
        }
        // Absent or zero totals become null, so the page event carries no hang value when none
        // occurred.
        return if (duration != null && duration > 0) {
            duration
        } else {
            null
        }
    }

    /**
     * Returns the hang duration for last activity.
     * If duration is zero, return null.
     * @return UI hang duration in ms or null if not available
     */
    private fun getHangDuration(): Long? {
        // Sums and clears uiHangs under the same lock the hang callback uses; for example [120,
        // 80] gives 200 and leaves the list empty.
        val duration = synchronized(fragmentsHangsDuration) {
            val sum = uiHangs.sum()
            uiHangs.clear()
            sum
        }
        return if (duration > 0) {
            duration
        } else {
            null
        }
    }

    private fun observeLifeCycleEvents() {
        // Handlers run on coroutineDispatcher, not on the main thread, and they update the
        // timestamp fields and maps from there.
        lifeCycleEvent.observe(
            dispatcher = coroutineDispatcher,
            success = { event ->
                when (event) {
                    is LifeCycleEvent.ActivityCreated -> onActivityCreated(event.activity)
                    is LifeCycleEvent.ActivityStarted -> onActivityStarted(event.activity)
                    is LifeCycleEvent.ActivityResumed -> onActivityResumed(event.activity)
                    is LifeCycleEvent.ActivityPaused -> onActivityPaused(event.activity)
                    is LifeCycleEvent.ActivityStopped -> onActivityStopped(event.activity)
                    is LifeCycleEvent.ActivityDestroyed -> onActivityDestroyed(event.activity)
                    LifeCycleEvent.AppLaunched -> onAppLaunched()
                    LifeCycleEvent.AppSentToBackground -> onAppSentToBackground()
                    LifeCycleEvent.AppSentToForeground -> onAppSentToForeground()

                    is LifeCycleEvent.FragmentLifeCycle -> {
                        // break here if fragment tracking disabled
                        if (!isFragmentTrackingEnabled) {
                            // Leaves the lambda for this event only; collection of later events
                            // continues.
                            return@observe
                        }

                        when(event) {
                            is LifeCycleEvent.FragmentLifeCycle.FragmentCreated -> {
                                onFragmentCreated(event.activity, event.fragment)
                            }
                            is LifeCycleEvent.FragmentLifeCycle.FragmentDestroyed -> {
                                onFragmentDestroyed(event.activity, event.fragment)
                            }
                            is LifeCycleEvent.FragmentLifeCycle.FragmentPaused -> {
                                onFragmentPaused(event.activity, event.fragment)
                            }
                            is LifeCycleEvent.FragmentLifeCycle.FragmentResumed -> {
                                onFragmentResumed(event.activity, event.fragment)
                            }
                            is LifeCycleEvent.FragmentLifeCycle.FragmentStopped -> {
                                onFragmentStopped(event.activity, event.fragment)
                            }
                            else -> { /* Not interested in other events */ }
                        }
                    }

                    else -> { /* Not interested in other events */
                    }
                }
            })
    }

    private fun observeUiHangsStatus(){
        // StateFlow hands the current value to the collector first, and it skips a value equal to
        // the previous one, so repeated calls with the same status do not restart the helper.
        launchCoroutine(coroutineDispatcher) {
            uiHangsStatus.collect {
                // The helper is started and stopped on the main dispatcher, while collection runs
                // on coroutineDispatcher.
                withContext(Dispatchers.Main) {
                    if (it) {
                        uiHangHelper.start()
                    } else {
                        uiHangHelper.stop()
                    }
                }
            }
        }
    }

    private fun onActivityCreated(activity: Activity) {
        onCreateTime = SystemClock.elapsedRealtime()
        // Clears any stay timestamp left from an earlier activity; onActivityStarted sets a fresh
        // one.
        userStayTime = 0
    }

    private fun onActivityDestroyed(activity: Activity) {
        onCreateTime = 0
    }

    private fun onActivityPaused(activity: Activity) {
        // Reports only if a start was recorded, and zeroes the timestamp so a second pause without
        // a new start sends nothing. For example, started at 10000 and paused at 12345 gives 2345
        // ms, sent as "2.345" together with all hangs gathered since the previous activity
        // stay-time event.
        if (userStayTime != 0L) {
            val timeDiff = SystemClock.elapsedRealtime() - userStayTime
            userStayTime = 0
            val diffInDecimal = timeDiff / 1000.0
            logger.logVerbose(TAG, "diffInDecimal:$diffInDecimal")
            // Locale.US keeps a dot as the decimal separator whatever the device locale is.
            val decimalFormat = String.format(Locale.US, "%.3f", diffInDecimal)
            logger.logVerbose(TAG, "time diff after decimal format:$decimalFormat")
            sendPageEvent(
                activity = activity,
                fragment = null,
                description = PageEventElement.PAGE_STAY_TIME,
                pageEventValue = decimalFormat,
                hangDuration = getHangDuration()
            )
        }
    }

    private fun onActivityResumed(activity: Activity) {
        // Only the first resume after a create reports load time, because the timestamp is zeroed
        // here. A stop before the resume also zeroes it, so no load time is sent in that case. For
        // example, created at 5000 and resumed at 5750 gives "0.750".
        if (onCreateTime != 0L) {
            val onResumeTime = SystemClock.elapsedRealtime()
            val timeDiff = onResumeTime - onCreateTime
            logger.logVerbose(TAG, "onResumeTime for Activity LifeCycle: $onResumeTime")
            logger.logVerbose(TAG, "timeDiff for Activity LifeCycle: $timeDiff")
            onCreateTime = 0
            val diffInDecimal = timeDiff / 1000.0
            logger.logVerbose(TAG, "diffInDecimal:$diffInDecimal")
            val decimalFormat = String.format(Locale.US, "%.3f", diffInDecimal)
            logger.logVerbose(TAG, "time diff after decimal format:$decimalFormat")
            sendPageEvent(
                activity = activity,
                fragment = null,
                description = PageEventElement.PAGE_LOAD_TIME,
                pageEventValue = decimalFormat,
                hangDuration = null
            )
        }
    }

    private fun onActivityStarted(activity: Activity) {
        userStayTime = SystemClock.elapsedRealtime()
    }

    private fun onActivityStopped(activity: Activity) {
        onCreateTime = 0
    }

    private fun onAppLaunched() {
        sendAppEvent(AppEventDescription.LAUNCH)
        logger.logVerbose(TAG, "onCreateTime for Activity LifeCycle: $onCreateTime")
    }

    private fun onAppSentToBackground() {
        sendAppEvent(AppEventDescription.BACKGROUND)
        logger.logVerbose(TAG, "App enters in background")
    }

    private fun onAppSentToForeground() {
        sendAppEvent(AppEventDescription.FOREGROUND)
        logger.logVerbose(TAG, "App enter in foreground")
    }

    private fun onFragmentCreated(activity: Activity, fragment: Fragment) {
        // remember creation timestamp
        fragmentsOnCreateTime[fragment::class.java] = SystemClock.elapsedRealtime()
    }

    private fun onFragmentDestroyed(activity: Activity, fragment: Fragment) {
        fragmentsOnCreateTime.remove(fragment::class.java)
    }

    private fun onFragmentPaused(activity: Activity, fragment: Fragment) {
        // calculate current stay time if enter timestamp recorded before
        if (fragmentsUserStayTime.containsKey(fragment::class.java)) {
            val currentTime = SystemClock.elapsedRealtime()
            val onResumeTime = fragmentsUserStayTime[fragment::class.java]!!
            val timeDiff = currentTime - onResumeTime
            val diffInDecimal = timeDiff / 1000.0
            logger.logVerbose(TAG, "diffInDecimal:$diffInDecimal")
            val decimalFormat = String.format(Locale.US, "%.3f", diffInDecimal)
            logger.logVerbose(TAG, "time diff after decimal format:$decimalFormat")
            sendPageEvent(
                activity = activity,
                fragment,
                description = PageEventElement.PAGE_STAY_TIME,
                pageEventValue = decimalFormat,
                hangDuration = getFragmentHangDuration(fragment::class.java)
            )
        }
        // Both entries are dropped even when nothing was reported, so the hang callback stops
        // adding to this class until it resumes again.
        fragmentsUserStayTime.remove(fragment::class.java)
        synchronized(fragmentsHangsDuration) { fragmentsHangsDuration.remove(fragment::class.java) }
    }

    private fun onFragmentResumed(activity: Activity, fragment: Fragment) {
        fragmentsUserStayTime[fragment::class.java] = SystemClock.elapsedRealtime()
        // Putting a zero entry is what enrolls this class in hang accumulation; any total from an
        // earlier resume that was never paused is discarded.
        synchronized(fragmentsHangsDuration) { fragmentsHangsDuration[fragment::class.java] = 0 }
        // calculate load time
        if (fragmentsOnCreateTime.containsKey(fragment::class.java)) {
            val onResumeTime = SystemClock.elapsedRealtime()
            val onCreateTime = fragmentsOnCreateTime[fragment::class.java]!!
            val timeDiff = onResumeTime - onCreateTime
            logger.logVerbose(TAG, "onResumeTime for Fragment LifeCycle: $onResumeTime")
            logger.logVerbose(TAG, "Time Difference for Fragment LifeCycle: $timeDiff")
            fragmentsOnCreateTime.remove(fragment::class.java)
            val diffInDecimal = timeDiff / 1000.0
            logger.logVerbose(TAG, "diffInDecimal:$diffInDecimal")
            val decimalFormat = String.format(Locale.US, "%.3f", diffInDecimal)
            logger.logVerbose(TAG, "time diff after decimal format:$decimalFormat")
            sendPageEvent(
                activity = activity,
                fragment = fragment,
                description = PageEventElement.PAGE_LOAD_TIME,
                pageEventValue = decimalFormat,
                hangDuration = null
            )
        }
    }

    private fun onFragmentStopped(activity: Activity, fragment: Fragment) {
        fragmentsOnCreateTime.remove(fragment::class.java)
    }

    override fun getUIHangsMonitoredStatus(): Boolean {
        return uiHangsStatus.value
    }

    override fun setUIHangsMonitoredStatus(status: Boolean) {
        // Triggers the collector in observeUiHangsStatus only when the value differs from the
        // current one.
        uiHangsStatus.value = status
    }
}
