/*
 * Lets use cases post ChannelEvent values without suspending. Because the trySend result is
 * ignored, an event is lost when the channel is full or closed.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import kotlinx.coroutines.channels.Channel

open class BaseUseCase(private val eventChannel: Channel<ChannelEvent>) {
    fun sendEvent(event: ChannelEvent) {
        eventChannel.trySend(event)
    }
}
