/*
 * Retrofit interface that posts a list of events as the JSON body to a caller-supplied URL with
 * caller-supplied headers.
 */
package com.ixvoza.lib.seclibng.analytics.network

import com.ixvoza.lib.seclibng.analytics.models.Event
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface AnalyticsApiServices {
    @POST
    suspend fun logEvents(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body events: List<Event>
    )
}
