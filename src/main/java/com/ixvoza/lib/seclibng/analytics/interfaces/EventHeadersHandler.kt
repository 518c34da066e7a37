package com.ixvoza.lib.seclibng.analytics.interfaces

/**
 * Returned keys and values are plain strings, matching the header map
 * AnalyticsNetworkManager.logEvent accepts.
 */
interface EventHeadersHandler {
    /**
     * Creates and returns a map containing the event headers.
     *
     * This function is responsible for generating the necessary headers required for the event.
     * These headers typically include metadata or information that is relevant for proper event handling
     * or categorization.
     *
     * @return A [Map] containing the header keys and their corresponding values. The keys and values
     *         are of type [String], representing various event header metadata.
     */
    suspend fun createEventHeaders(): Map<String, String>
}
