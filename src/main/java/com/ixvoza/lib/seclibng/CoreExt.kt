/*
 * Extension functions on SecLib that forward session, user, activity and fragment calls to its
 * CoreComponent. Every call goes through getCoreComponent, which yields null whenever SMAPIStatus
 * is false, so while SMAPI is off these calls do nothing and the value-returning ones give null.
 * Session-id listeners are kept as one coroutine job per SecLib instance in a file-level map.
 */
package com.ixvoza.lib.seclibng

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.core.interfaces.CoreComponent
import com.ixvoza.lib.seclibng.utilities.stringMetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Null while SMAPI is off, because getCoreComponent is gated on SMAPIStatus.
 */
val SecLib.sessionId: String? get() = getCoreComponent()?.sessionId

var SecLib.SMAPIStatus: Boolean
    get() = smapiStatus
    set(status) {
        // The setter goes through onSmapiStatusChanged rather than the field, so every component
        // is told of the new state as well.
        onSmapiStatusChanged(status)
    }

/**
 * Hands the app's real package name to stringMetaData together with the "CUSTOM_TRACE_SOURCE"
 * manifest key; inside, this.packageName resolves to the Context property, not to this function.
 */
fun Context.packageName(): String {
    val packageName = this.packageName
    return stringMetaData("CUSTOM_TRACE_SOURCE", packageName)
}

/**
 * Keyed by SecLib instance, so each instance can hold at most one active session-id collector.
 */
private val sessionIdListenerJobs = mutableMapOf<SecLib, Job>()

fun SecLib.setSessionIdChangeListener(listener: (String) -> Unit) {
    getCoreComponent()?.sessionIdFlow?.let { stateFlow ->
        sessionIdListenerJobs[this]?.cancel()
        // Collection runs on the main dispatcher, so the listener is invoked on the main thread,
        // and the scope is tied to no lifecycle: the job lives until it is replaced.
        sessionIdListenerJobs[this] = CoroutineScope(Dispatchers.Main).launch {
            stateFlow.collect {
                listener(it)
            }
        }
    }
}

fun SecLib.setUserId(userId: String?): String? = getCoreComponent()?.setUserId(userId)

fun SecLib.setActivity(activity: Activity?) {
    getCoreComponent()?.setActivity(activity)
}

fun SecLib.setActivityName(activity: Class<out Activity>, name: String) {
    getCoreComponent()?.setActivityName(activity, name)
}

fun SecLib.setActivityName(activity: Activity?, name: String) {
    if (activity != null) {
        // A null activity is ignored; the name is stored against the activity's class, so all
        // instances of that class share it.
        setActivityName(activity.javaClass, name)
    }
}

fun SecLib.setFragmentName(fragment: Class<out Fragment>, name: String) {
    getCoreComponent()?.setFragmentName(fragment, name)
}

fun SecLib.setFragmentName(fragment: Fragment?, name: String) {
    if (fragment != null) {
        setFragmentName(fragment.javaClass, name)
    }
}

/**
 * Single gate for every extension here: when SMAPI is off, the component list is not searched at
 * all.
 */
private fun SecLib.getCoreComponent(): CoreComponent? =
    if (SMAPIStatus) getComponent(CoreComponent::class.java) else null
