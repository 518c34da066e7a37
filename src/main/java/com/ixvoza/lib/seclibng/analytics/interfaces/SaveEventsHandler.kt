package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent

/**
 * Takes a ChannelEvent, the type carried by the shared channel, rather than an Event.
 */
interface SaveEventsHandler : NetworkMonitoredStatus {

    /**
     * Saves the provided [channelEvent].
     *
     * This function is responsible for persisting the given channel event.
     *
     * @param channelEvent The [ChannelEvent] object to be saved.
     */

    suspend fun saveEvent(channelEvent: ChannelEvent)
}
