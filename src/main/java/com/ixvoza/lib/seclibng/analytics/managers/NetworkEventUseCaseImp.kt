/*
 * Times network requests reported by the host. startNetworkEvent records a pending description
 * under a caller-chosen id, including the request date and a trace id taken from the request
 * headers. logNetworkEvent later completes that description with the response details and the
 * elapsed time, sends it as a network event on the channel, and drops it from the map. The two
 * calls must share the same id and happen in that order.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.analytics.interfaces.BaseUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.NetworkEventUseCase
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.utilities.helpers.DateHelper
import com.ixvoza.lib.seclibng.utilities.helpers.TimeHelper

import kotlinx.coroutines.channels.Channel

internal class NetworkEventUseCaseImp(
    eventChannel: Channel<ChannelEvent>,
    private val storageManager: AnalyticsStorageManager
) : BaseUseCase(eventChannel), NetworkEventUseCase {

    /**
     * Holds the pending requests, keyed by id. Entries are added by startNetworkEvent and removed
     * by logNetworkEvent.
     */
    val customNetworkEvents: MutableMap<Int, NetworkEventDescription> = mutableMapOf()

    override fun logNetworkEvent(
        id: Int,
        statusCode: Int,
        responseContentType: String?,
        responseMessage: String?,
        error: String?
    ) {
        val now = TimeHelper.now()
        val description = customNetworkEvents[id]
        // An id with no pending start, or one already logged, is ignored.
        if (description == null) return
        // For example, a startTime of 1000 and a now of 1350 give tookMs = 350.
        description.tookMs = now - description.startTime
        description.error = error
        description.responseCode = statusCode
        description.responseContentType = responseContentType
        description.responseMessage = responseMessage
        val channelEvent = ChannelEvent.NetworkEvent(description, true)

        sendEvent(channelEvent)
        // Removing the entry after sending means a repeated log for the same id sends nothing.
        customNetworkEvents.remove(id)
    }

    override fun startNetworkEvent(
        id: Int,
        url: String,
        httpType: String,
        requestHeaders: Map<String, String>
    ) {
        val localTime = DateHelper.getDateString()
        // The storage manager supplies the header name to read. If that header is missing, the
        // trace id becomes "NA".
        val flowId = requestHeaders[storageManager.getTraceId()] ?: "NA"
        val desc = NetworkEventDescription(
            requestDate = localTime,
            traceId = flowId,
            method = httpType,
            url = url
        )
        // Starting again with an id that is still pending replaces the earlier description.
        customNetworkEvents[id] = desc
    }
}
