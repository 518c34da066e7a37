/*
 * Runs API calls as cold flows on a dispatcher, retrying them according to the current ApiRetry
 * setting. Each call is wrapped in a lazy job: it starts at once if the device is online, and
 * otherwise goes into pendingApis, keyed by API class. When the network state stream reports
 * online, pending jobs are started one at a time in insertion order, each completion removing its
 * entry and starting the next. activeApiJobs is a synchronized set, and pendingApis is guarded by
 * locking on itself.
 */
package com.ixvoza.lib.seclibng.common.managers

import com.ixvoza.lib.seclibng.common.interfaces.NetworkManager
import com.ixvoza.lib.seclibng.common.network.Api
import com.ixvoza.lib.seclibng.common.observe
import com.ixvoza.lib.seclibng.common.observeLazy
import com.ixvoza.lib.seclibng.core.model.ApiRetry
import com.ixvoza.lib.seclibng.core.utils.Defaults
import com.ixvoza.lib.seclibng.utilities.interfaces.InternetCheckerManager
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import java.util.Collections

class NetworkManagerImp(
    private val logger: Logger,
    private val internetCheckerManager: InternetCheckerManager,
    private val retrofit: Retrofit,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : NetworkManager {

    var retryMechanism: ApiRetry = Defaults.DEFAULT_API_RETRY
    val pendingApis = linkedMapOf<Class<out Api<*>>, Job>()
    /**
     * Holds the classes whose flow is currently running. performNetworkCall returns early for a
     * class found here, so a second call of that class is dropped without calling error or
     * success.
     */
    private val activeApiJobs = Collections.synchronizedSet(mutableSetOf<Class<out Api<*>>>())

    init {
        internetCheckerManager.listenForNetworkState()
            .observe(dispatcher = coroutineDispatcher) { deviceIsOnline ->
                logVerbose("device is now ${if (deviceIsOnline) "online" else "offline"}")
                if (deviceIsOnline) {
                    // Only the first pending job is started here; the others follow one by one
                    // through its completion handler.
                    checkPendingApis()
                }
            }
    }

    private fun addToActiveAPIs(api: Class<out Api<*>>) = activeApiJobs.add(api)

    private fun <T> coroutineLazy(
        flow: Flow<T>,
        error: (Throwable) -> Unit = {},
        success: suspend (T) -> Unit = {}
    ) = flow.observeLazy(dispatcher = coroutineDispatcher, error = error, success = success)

    private fun isActiveAPI(api: Class<out Api<*>>) = activeApiJobs.contains(api)

    private fun isDeviceOnline() = internetCheckerManager.listenForNetworkState().value

    private fun logVerbose(text: String) = logger.logVerbose(TAG, text)

    private fun removeFromActiveAPIs(api: Class<out Api<*>>) = activeApiJobs.remove(api)

    fun checkPendingApis() {
        runBlocking {
            with(pendingApis.entries) {
                // Takes the first entry in insertion order, or null when the map is empty, which
                // ends the chain.
                synchronized(pendingApis) { elementAtOrNull(0) }?.let { entry ->
                    entry.value.also {
                        // once this job finishes, drop it and start the next pending one
                        it.invokeOnCompletion {
                            // This is false once clearPendingAPIs has emptied the map, so the
                            // chain stops there.
                            if (synchronized(pendingApis) { remove(entry) }) {
                                checkPendingApis()
                            }
                        }
                    }.start()
                }
            }
        }
    }

    override fun clearPendingAPIs() {
        synchronized(pendingApis) { pendingApis.clear() }
    }

    override fun <T> createApiService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    override fun <T> performNetworkCall(
        api: Api<T>,
        error: (Throwable) -> Unit,
        success: suspend (T) -> Unit
    ) {
        val apiClass = api::class.java
        if (isActiveAPI(apiClass))
            return

        // onStart and onCompletion sit upstream of retryWhen, so every attempt, including each
        // retry, adds the class and then removes it again.
        val flow = flow { emit(api.invoke()) }
            .onStart { addToActiveAPIs(apiClass) }
            .onCompletion { removeFromActiveAPIs(apiClass) }
            .retryWhen { _, numberOfAttempts ->
                if (api.retryEnabled) {
                    // The interval is in seconds, so an interval of 5 waits 5000 ms before each
                    // retry.
                    kotlinx.coroutines.delay(retryMechanism.interval.toLong() * 1000)
                    shouldApplyRetry(numberOfAttempts)
                } else {
                    false
                }
            }

        // The job is created lazily, so it runs only when started here or by checkPendingApis.
        val lazyJob = coroutineLazy(flow, error, success)

        if (isDeviceOnline()) {
            lazyJob.start()
        } else {
            // An offline call reports the error at once but still parks the job, so success can
            // fire later after error was called.
            error(Throwable("Device is offline"))
            synchronized(pendingApis) { pendingApis[apiClass] = lazyJob }
        }
    }

    override fun setApiRetry(apiRetry: ApiRetry) {
        retryMechanism = apiRetry
    }

    fun shouldApplyRetry(numOfAttempts: Long): Boolean {
        logVerbose("$numOfAttempts attempt $numOfAttempts performed")
        // Attempts count from 0. With limited true and count 3, failures at attempts 0 and 1 are
        // retried (1 < 3, 2 < 3), and attempt 2 stops (3 < 3 is false), giving 3 runs in total. A
        // negative interval or count turns retries off, and unlimited retries go on for as long as
        // enabled is true.
        return retryMechanism.enabled
                && retryMechanism.interval >= 0
                && retryMechanism.count >= 0
                && (!retryMechanism.limited || (numOfAttempts + 1) < retryMechanism.count)
    }

    companion object {
        private const val TAG = "NetworkManager"
    }
}
