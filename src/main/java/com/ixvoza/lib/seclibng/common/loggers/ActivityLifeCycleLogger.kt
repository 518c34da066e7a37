/*
 * Forwards the whole application's activity lifecycle callbacks into a shared event flow and tells
 * the lifecycle setter which activity is current. Callbacks are registered once, from the
 * constructor. The factory keeps a single instance, so later factory calls with other arguments
 * change nothing. Fragment activities also get a FragmentLifeCycleLogger built with the same flow
 * and setter.
 */
package com.ixvoza.lib.seclibng.common.loggers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.LifeCycleSetter
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ActivityLifeCycleLogger private constructor(
    application: Application,
    private val lifeCycleEventChannel: MutableSharedFlow<LifeCycleEvent>,
    private val lifeCycleSetter: LifeCycleSetter
) {

    private fun addFragmentListener(activity: FragmentActivity) {
        FragmentLifeCycleLogger(activity, lifeCycleEventChannel, lifeCycleSetter)
    }

    /**
     * tryEmit never suspends, so main-thread callbacks are not blocked; if the flow cannot take
     * the event without suspending, the event is lost and the result is ignored.
     */
    private fun sendEvent(event: LifeCycleEvent) {
        lifeCycleEventChannel.tryEmit(event)
    }

    private fun registerLifeCycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Created, started and resumed all record the activity, while paused, stopped
                    // and destroyed do not, so the setter keeps the most recent activity that came
                    // forward.
                    lifeCycleSetter.setActivity(activity)
                    sendEvent(LifeCycleEvent.ActivityCreated(activity))
                    if (activity is FragmentActivity)
                        addFragmentListener(activity)
                }

                override fun onActivityDestroyed(activity: Activity) =
                    sendEvent(LifeCycleEvent.ActivityDestroyed(activity))

                override fun onActivityPaused(activity: Activity) =
                    sendEvent(LifeCycleEvent.ActivityPaused(activity))

                override fun onActivityResumed(activity: Activity) {
                    lifeCycleSetter.setActivity(activity)
                    sendEvent(LifeCycleEvent.ActivityResumed(activity))
                }

                override fun onActivityStarted(activity: Activity) {
                    lifeCycleSetter.setActivity(activity)
                    sendEvent(LifeCycleEvent.ActivityStarted(activity))
                }

                override fun onActivityStopped(activity: Activity) =
                    sendEvent(LifeCycleEvent.ActivityStopped(activity))

                // Saving instance state emits no event.
                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    outState: Bundle
                ) {
                }
            }
        )
    }

    init {
        registerLifeCycleCallbacks(application)
    }


    companion object {

        @Volatile
        private var INSTANCE: ActivityLifeCycleLogger? = null

        fun createActivityLifeCycleLogger(
            application: Application,
            lifeCycleEventChannel: MutableSharedFlow<LifeCycleEvent>,
            lifeCycleSetter: LifeCycleSetter
        ) {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside the lock stops two racing callers from registering the
            // callbacks twice.
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = ActivityLifeCycleLogger(
                            application = application,
                            lifeCycleEventChannel = lifeCycleEventChannel,
                            lifeCycleSetter = lifeCycleSetter
                        )
                    }
                }
            }
        }
    }
}
