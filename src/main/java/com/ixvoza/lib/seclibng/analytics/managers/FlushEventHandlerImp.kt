/*
 * Uploads a batch of stored analytics events to a submit URL and removes them from storage once
 * the upload succeeds. An atomic flag lets only one flushEvents call proceed at a time. It reads
 * up to flushCount events, calls cancelFlush, builds headers, and hands the batch to the network
 * manager with success and failure callbacks. The early returns, the catch block and both
 * callbacks each clear the flag. Failure asks for another attempt through scheduleFlush(true),
 * while success adds to the sent count and deletes the batch.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsNetworkManager
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.analytics.interfaces.EventHeadersHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.FlushEventHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

import java.util.concurrent.atomic.AtomicBoolean

internal class FlushEventHandlerImp(
    private val logger: Logger,
    private val eventHeadersHandler: EventHeadersHandler,
    private val analyticsNetworkManager: AnalyticsNetworkManager,
    private val storageManager: AnalyticsStorageManager
) : FlushEventHandler {

    private fun logException(msg: String) = logger.logException(TAG, msg)
    private fun logVerbose(msg: String) = logger.logVerbose(TAG, msg)
    companion object {
        private val TAG = this::class.java.name
    }

    /**
     * Set while a flush is running. It is cleared asynchronously by the network callbacks, not
     * when flushEvents returns.
     */
    private val isFlushingInProgress = AtomicBoolean(false)

    override suspend fun flushEvents(
        flushCount: Int,
        cancelFlush: () -> Unit,
        scheduleFlush: (isError: Boolean) -> Unit
    ) {

        // check if we are already flushing
        if (!isFlushingInProgress.compareAndSet(false, true)) {
            // Another flush holds the flag, so this call sends nothing and leaves the flag alone.
            return
        }

        try {
            val events = storageManager.getEvents(flushCount)

            if (events.isEmpty()) {
                isFlushingInProgress.set(false)
                return
            }

            // Runs only once there is a non-empty batch, so an empty store leaves the caller's
            // flush scheduling untouched.
            cancelFlush()

            // Without a submit URL the events stay in storage and no retry is scheduled.
            val submitEventUrl = storageManager.getSubmitEventUrl() ?: run {
                isFlushingInProgress.set(false)
                return
            }
            val headers = eventHeadersHandler.createEventHeaders()
            analyticsNetworkManager.logEvent(
                url = submitEventUrl,
                headers = headers,
                events = events,
                onFailure = {
                    isFlushingInProgress.set(false)
                    logException(it.toString())
                    scheduleFlush(true)
                },
                onSuccess = {
                    logVerbose(
                        "Flush success, ${events.size} events flushed"
                    )
                    storageManager.increaseSentEventCount(events.size)
                    storageManager.deleteEvents(events)
                    isFlushingInProgress.set(false)
                })
        } catch (e: Exception) {
            // Thrown errors clear the flag and are logged, but unlike onFailure they do not call
            // scheduleFlush.
            isFlushingInProgress.set(false)
            logException(e.toString())
        }
    }
}
