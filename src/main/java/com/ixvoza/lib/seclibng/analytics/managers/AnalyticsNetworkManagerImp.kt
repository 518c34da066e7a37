/*
 * Sends a batch of analytics events to a URL chosen by the caller by wrapping the service call in
 * a LogEventApi and passing it, with the onError and success callbacks, to
 * NetworkManager.performNetworkCall.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsNetworkManager
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.analytics.network.AnalyticsApiServices
import com.ixvoza.lib.seclibng.common.interfaces.NetworkManager

internal class AnalyticsNetworkManagerImp constructor(
    private val networkManager: NetworkManager
) : AnalyticsNetworkManager {

    /**
     * Created once at construction and reused by every logEvent call.
     */
    val analyticsApiServices = networkManager.createApiService(AnalyticsApiServices::class.java)

    /**
     * The request sits inside a lambda, so building the LogEventApi does not send it.
     */
    override fun logEvent(
        url: String,
        header: Map<String, String>,
        events: List<Event>,
        onError: (Throwable) -> Unit,
        success: suspend (Unit) -> Unit
    ) = networkManager.performNetworkCall(
        LogEventApi { analyticsApiServices.logEvents(url, header, events) },
        onError,
        success
    )
}
