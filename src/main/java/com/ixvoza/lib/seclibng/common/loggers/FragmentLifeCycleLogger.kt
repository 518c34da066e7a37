/*
 * Forwards the lifecycle changes of every fragment under one activity, nested child fragments
 * included, onto a shared flow as LifeCycleEvent values. Building the logger registers the
 * callbacks at once. Each callback skips NavHostFragment containers, wraps the activity and
 * fragment into the matching event and passes it to sendEvent. On resume, the fragment is handed
 * to the fragment setter before the event is emitted.
 */
package com.ixvoza.lib.seclibng.common.loggers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import androidx.navigation.fragment.NavHostFragment
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.FragmentSetterManager
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Logger for all the fragments lifecycle events that are happening under the given activity
 */
class FragmentLifeCycleLogger(
    private val activity: FragmentActivity,
    private val lifeCycleEventChannel: MutableSharedFlow<LifeCycleEvent>,
    private val fragmentSetter: FragmentSetterManager
) {

    init {
        // The true flag makes the manager also report child fragments of other fragments, so
        // destinations hosted inside a NavHostFragment are seen. fragmentCallbacks is a getter
        // without a backing field, so reading it here builds its object on demand rather than
        // reading a field not yet initialised.
        activity.supportFragmentManager
            .registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }


    /**
     * Callback for the messages exchanged between the fragments and the fragment manager
     */
    private val fragmentCallbacks: FragmentLifecycleCallbacks
        get() = object : FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(
                fm: FragmentManager,
                fragment: Fragment,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentCreated(fm, fragment, savedInstanceState)
                // The navigation host container is dropped here and in each callback below, so
                // only the fragments it hosts produce events.
                if(isNavHostFragment(fragment)) return
                sendEvent(LifeCycleEvent.FragmentLifeCycle.FragmentCreated(activity, fragment))
            }

            override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentDestroyed(fm, fragment)
                if(isNavHostFragment(fragment)) return
                sendEvent(LifeCycleEvent.FragmentLifeCycle.FragmentDestroyed(activity, fragment))
            }

            override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentPaused(fm, fragment)
                if(isNavHostFragment(fragment)) return
                sendEvent(LifeCycleEvent.FragmentLifeCycle.FragmentPaused(activity, fragment))
            }

            override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentResumed(fm, fragment)
                if(isNavHostFragment(fragment)) return
                // The setter holds this fragment before the resumed event is emitted.
                fragmentSetter.setFragment(fragment)
                sendEvent(LifeCycleEvent.FragmentLifeCycle.FragmentResumed(activity, fragment))
            }

            override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentStarted(fm, fragment)
                if(isNavHostFragment(fragment)) return
                sendEvent(LifeCycleEvent.FragmentLifeCycle.FragmentStarted(activity, fragment))
            }

            override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentStopped(fm, fragment)
                if(isNavHostFragment(fragment)) return
                sendEvent(LifeCycleEvent.FragmentLifeCycle.FragmentStopped(activity, fragment))
            }
        }


    private fun sendEvent(event: LifeCycleEvent) {
        // tryEmit never suspends, and its Boolean result is ignored, so whether an event is kept
        // depends on the flow's buffer and its subscribers.
        lifeCycleEventChannel.tryEmit(event)
    }

    /**
     * This is a type check, so subclasses of NavHostFragment are skipped as well.
     */
    fun isNavHostFragment(fragment: Fragment): Boolean = fragment is NavHostFragment
}
