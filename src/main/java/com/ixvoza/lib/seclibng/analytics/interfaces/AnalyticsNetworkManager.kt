package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.Event

/**
 * Interface for handling the submission of analytics events to a given URL.
 *
 * The `AnalyticsNetworkManager` interface defines a method for logging analytics events by sending a list of
 * `Event` objects to a specified endpoint. It handles both successful and error responses from the network.
 */
internal interface AnalyticsNetworkManager {
    /**
     * Logs analytics events by sending them to a provided URL.
     *
     * @param url The endpoint URL where the events should be submitted.
     * @param header A map of headers to include in the request.
     * @param events A list of events to be sent.
     * @param onError A callback that will be invoked in case of any error during the network request.
     *                The error is passed as a [Throwable]. Does nothing by default.
     * @param success A suspending callback that will be invoked when the request is successfully processed.
     *                Does nothing by default.
     */
    fun logEvent(
        url: String,
        headers: Map<String, String>,
        events: List<Event>,
        onFailure: (Throwable) -> Unit = {},
        onSuccess: suspend (Unit) -> Unit = {}
    )
}
