/*
 * Turns one-shot SettingsObserver callbacks and activity-resume callbacks into coroutine Flows.
 * For settings and provider info, a coroutine launched in the caller's scope suspends until the
 * observer's first callback. That value is stored in a MutableStateFlow that starts at null, and
 * the returned flow filters nulls, so collectors see nothing until the value arrives. The activity
 * flow keeps its callback registered only while it is being collected.
 */
package app.settings2

import android.app.Activity
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import ks.ActivityCallbacks
import ks.ActivityTracker

fun settingsFlow(
    observer: SettingsObserver,
    context: Context,
    scope: CoroutineScope,
): Flow<SettingsSnapshot> = scope.createSettingsFlow(observer, context)

fun providerFlow(
    observer: SettingsObserver,
    context: Context,
    scope: CoroutineScope,
): Flow<ProviderInfo> = scope.createProviderFlow(observer, context)

suspend fun observeActivity(tracker: ActivityTracker): Flow<Activity> =
    activityResumeFlow(tracker)

private fun CoroutineScope.createSettingsFlow(
    observer: SettingsObserver,
    context: Context
): Flow<SettingsSnapshot> {
    val result = MutableStateFlow<SettingsSnapshot?>(null)
    launch {
        result.value = suspendCancellableCoroutine { cont ->
            // Only the first callback while the scope is active resumes the continuation
            val done = AtomicBoolean(false)
            observer.observeOnce(context) {
                // The flag lets only one callback resume, because resuming a continuation twice
                // throws IllegalStateException; isActive here is the launched coroutine's.
                if (isActive && done.compareAndSet(false, true)) cont.resume(it)
            }
        }
    }

    return result.filterNotNull()
}

private fun CoroutineScope.createProviderFlow(
    observer: SettingsObserver,
    context: Context
): Flow<ProviderInfo> {
    val result = MutableStateFlow<ProviderInfo?>(null)
    launch {
        result.value = suspendCancellableCoroutine { cont ->
            // Only the first callback while the scope is active resumes the continuation
            val done = AtomicBoolean(false)
            observer.observeProvider(context) {
                if (isActive && done.compareAndSet(false, true)) cont.resume(it)
            }
        }
    }

    return result.filterNotNull()
}

private suspend fun activityResumeFlow(tracker: ActivityTracker): Flow<Activity> = channelFlow {
    val callback = object : ActivityCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            // trySend never suspends the callback; its result is ignored, so an activity is
            // dropped if the buffer is full.
            trySend(activity)
        }
    }
    tracker.register(callback)
    // Unregisters when the collector stops or is cancelled.
    awaitClose { tracker.unregister(callback) }
}
