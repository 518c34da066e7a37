package com.ixvoza.lib.seclibng.analytics.components

import com.ixvoza.lib.seclibng.analytics.managers.AspectUseCaseImp
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * `AnalyticsSharedComponent` is an object responsible for managing a shared channel
 * that handles ChannelEvent objects. This object ensures that the channel is initialized
 * once and shared, facilitating the sharing of analytics events between different
 * components and aspects of the application.
 *
 * **Functionality:**
 * - **Shared Channel:** Holds a single `Channel` for ChannelEvent objects, which is handed
 *   to [AspectUseCaseImp] when the object is initialized.
 * - **Shared Flow:** Exposes the events received on the channel through [sharedFlow].
 */
object AnalyticsSharedComponent {

    // Define a shared channel for ChannelEvent objects with a buffered capacity of 1.
    private val sharedChannel = Channel<ChannelEvent>(1)

    // Lazily exposes the shared channel as a flow.
    val sharedFlow by lazy {
        // receiveAsFlow fans out: with several collectors, each event reaches only one of them.
        // The capacity of 1 means a second pending event cannot be buffered.
        sharedChannel.receiveAsFlow()
    }

    // Hand the shared channel to the aspect use case when the object is first created.
    init {
        // Runs on first access to this object, so the channel is handed over before sharedFlow can
        // be read.
        AspectUseCaseImp.aspectEventChannel = sharedChannel
    }
}
