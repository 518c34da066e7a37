package com.ixvoza.lib.seclibng.analytics.network

import com.ixvoza.lib.seclibng.analytics.models.Event
import zz.a_2
import zz.j_2
import zz.o_2
import zz.y_2

/**
 * Suspend function: callers must invoke it from a coroutine, and it returns no value.
 */
interface AnalyticsApiServices {
    @o_2
    suspend fun logEvents(
        @y_2 url: String,
        @j_2 header: Map<String, String>,
        @a_2 events: List<Event>
    )
}
