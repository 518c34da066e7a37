package com.ixvoza.lib.seclibng.analytics.models

/**
 * What the aspects and use cases put on the shared channel: a ready event, or a network call
 * description that becomes one when it is saved. isCustom marks calls made through the public API.
 */
sealed class ChannelEvent {
    data class BaseEvent(val event: Event, val isCustom: Boolean = false) : ChannelEvent()
    data class NetworkEvent(val eventDescription: NetworkEventDescription, val isCustom: Boolean = false) : ChannelEvent()
}
