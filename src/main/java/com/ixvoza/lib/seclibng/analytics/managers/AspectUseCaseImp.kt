/*
 * Singleton that forwards events into a channel and log messages to a logger, both assigned from
 * outside; until one is assigned, the calls that use it do nothing.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.AspectUseCase
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import kotlinx.coroutines.channels.Channel

internal object AspectUseCaseImp : AspectUseCase {

    var logger: Logger? = null
    var aspectEventChannel: Channel<ChannelEvent>? = null

    override fun sendEvent(event: ChannelEvent) {
        // trySend does not suspend, and its result is ignored here.
        aspectEventChannel?.trySend(event)
    }

    override fun logException(tag: String, message: String) {
        logger?.logException(tag, message)
    }

    override fun logVerbose(tag: String, message: String) {
        logger?.logVerbose(tag, message)
    }

}
