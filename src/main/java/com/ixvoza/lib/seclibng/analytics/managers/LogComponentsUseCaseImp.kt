/*
 * Serializes a string map to JSON with a Moshi adapter and sends it as a components event on the
 * event channel. It reports true if the send happens and false if anything throws.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.analytics.managers

import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.analytics.interfaces.BaseUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.LogComponentsUseCase
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.common.moshi

import kotlinx.coroutines.channels.Channel

internal class LogComponentsUseCaseImp(eventChannel: Channel<ChannelEvent>) : BaseUseCase(eventChannel),
    LogComponentsUseCase {

    /**
     * An exception from serialization or from sendEvent is swallowed and turned into false.
     */
    override fun logComponents(components: Map<String, String>) = try {
        val adapter = moshi(null).adapter<Map<String, String>>()
        val data: String = adapter.toJson(components)
        sendEvent(
            ChannelEvent.BaseEvent(
                Event.componentsEvent(
                    data
                )
            )
        )
        true
    } catch (e: Exception) {
        false
    }

}
