/*
 * Extends the event store with the settings the analytics pipeline reads: user, session and trace
 * identifiers, block and allow lists, dynamic PII, flush interval and batch sizes, the submit URL,
 * and limits on stored events, event age and weekly sends. Trace id and group name are plain
 * getters and setters, while the rest suspend. A sent-event counter and its date are kept next to
 * the weekly limit.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.DynamicPII
import org.json.JSONArray

internal interface AnalyticsStorageManager :
    AnalyticsDatabaseManager {

    suspend fun getUserId(): String

    suspend fun getSessionId(): String

    suspend fun getBlacklist(): JSONArray?

    suspend fun getWhitelist(): JSONArray?

    suspend fun getDynamicPII(): DynamicPII?

    fun getTraceId(): String

    fun setTraceId(traceId: String)

    fun getGroupName(): String?

    fun setGroupName(groupName: String?)

    suspend fun getFlushIntervalSeconds(): Int

    suspend fun getFlushEventCount(): Int

    suspend fun getFlushEventChunk(): Int

    suspend fun getSubmitEventUrl(): String?

    suspend fun getMaxEventsPerWeek(): Int

    suspend fun getMaxEventsInDB(): Int

    suspend fun getMaximumEventAgeInDays(): Int

    suspend fun getSentEventCount(): Int

    suspend fun setMaxEventsSentDate(timeInMillis: Long): Boolean

    suspend fun getMaxEventsSentDate(): Long

    suspend fun increaseSentEventCount(count: Int): Boolean

}
