/*
 * Contract for flushing stored events, with callbacks that cancel or reschedule the flush.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

interface FlushEventHandler {

    suspend fun flushEvents(
        flushCount: Int,
        cancelFlush: () -> Unit,
        scheduleFlush: (Boolean) -> Unit
    )
}
