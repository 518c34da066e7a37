package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent

/**
 * What the aspects and interceptors reach: the event channel and the logger.
 */
interface AspectUseCase {
    fun sendEvent(event: ChannelEvent)
    fun logException(tag: String, message: String)
    fun logVerbose(tag: String, message: String)
}
