package com.ixvoza.lib.seclibng.common.loggers

import android.app.Activity
import androidx.fragment.app.Fragment

/** Lifecycle events of the app, its activities and fragments, as the loggers share them. */
sealed class LifeCycleEvent {
    data class ActivityCreated(val activity: Activity) : LifeCycleEvent()
    data class ActivityStarted(val activity: Activity) : LifeCycleEvent()
    data class ActivityResumed(val activity: Activity) : LifeCycleEvent()
    data class ActivityPaused(val activity: Activity) : LifeCycleEvent()
    data class ActivityStopped(val activity: Activity) : LifeCycleEvent()
    data class ActivityDestroyed(val activity: Activity) : LifeCycleEvent()
    object AppLaunched : LifeCycleEvent()
    object AppSentToForeground : LifeCycleEvent()
    object AppSentToBackground : LifeCycleEvent()
    data class NewSessionCreated(val sessionId: String) : LifeCycleEvent()

    sealed class FragmentLifeCycle(val activity: Activity, val fragment: Fragment) : LifeCycleEvent() {
        class FragmentCreated(activity: Activity, fragment: Fragment) : FragmentLifeCycle(activity, fragment)
        class FragmentStarted(activity: Activity, fragment: Fragment) : FragmentLifeCycle(activity, fragment)
        class FragmentResumed(activity: Activity, fragment: Fragment) : FragmentLifeCycle(activity, fragment)
        class FragmentPaused(activity: Activity, fragment: Fragment) : FragmentLifeCycle(activity, fragment)
        class FragmentStopped(activity: Activity, fragment: Fragment) : FragmentLifeCycle(activity, fragment)
        class FragmentDestroyed(activity: Activity, fragment: Fragment) : FragmentLifeCycle(activity, fragment)
    }
}
