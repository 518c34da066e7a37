/*
 * Persists analytics state by pairing a preference-backed StorageManager with an
 * AnalyticsDatabaseManager that owns the stored event rows. Counters, the trace id, the dynamic
 * PII record, the black and white lists and the flush and limit settings live in preferences.
 * Event reads, counts and deletions pass straight through to the database manager. Numeric
 * settings are stored as strings and parsed on each read, with a fixed default when a value is
 * absent or not an integer. The opt-in is for Moshi's reified adapter<T>() extension used in
 * getDynamicPII.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.analytics.managers

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsDatabaseManager
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.analytics.models.DynamicPII
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONException

internal class AnalyticsStorageManagerImp(
    private val storageManager: StorageManager,
    private val databaseManager: AnalyticsDatabaseManager,
) : AnalyticsStorageManager {
    /**
     * Held only in memory, so the group name is not persisted and starts as null for each new
     * instance.
     */
    private var group: String? = null

    override suspend fun setMaxEventsSentDate(timeInMillis: Long): Boolean {
        return storageManager.setPreference(longPreferencesKey("MAX_NO_OF_EVENTS_SENT_START_DATE"), timeInMillis)
    }

    override suspend fun getMaxEventsSentDate(): Long {
        // A stored date of 0 means none has been recorded yet.
        return storageManager.getPreference(longPreferencesKey("MAX_NO_OF_EVENTS_SENT_START_DATE")) ?: 0
    }

    /**
     * This is a read then a write. With 40 stored and a count of 10, it writes 50; if nothing is
     * stored, it writes count itself.
     */
    override suspend fun increaseSentEventCount(count: Int): Boolean {
        val newNoOfEvents = getSentEventCount() + count
        return storageManager.setPreference(intPreferencesKey("NO_OF_EVENTS_SENT"), newNoOfEvents)
    }

    override suspend fun getSentEventCount(): Int {
        return storageManager.getPreference(intPreferencesKey("NO_OF_EVENTS_SENT")) ?: 0
    }

    /**
     * runBlocking lets this non-suspending override wait for the preference write, blocking the
     * calling thread until it finishes.
     */
    override fun setTraceId(traceId: String) {
        runBlocking { storageManager.setPreference(stringPreferencesKey("trace_id"), traceId) }
    }

    override fun getTraceId(): String {
        return runBlocking {
            // The literal is the default used when no trace id has been stored, so the cast always
            // sees a String.
            storageManager.getPreference(stringPreferencesKey("trace_id"), "vf-trace-transaction-id") as String
        }
    }

    /**
     * Returns null both when nothing is stored and when the JSON fails to parse, since every
     * exception is swallowed; a new adapter is built on each call.
     */
    override suspend fun getDynamicPII(): DynamicPII? {
        return storageManager.getPreference(prefKey("dynamicPII"))?.let {
            try {
                val jsonAdapter = moshi(null).adapter<DynamicPII>()
                jsonAdapter.fromJson(it)
            } catch (ex: Exception) {
                null
            }
        }
    }

    override fun getEventsCount(): Flow<Int> {
        return databaseManager.getEventsCount()
    }

    override suspend fun deleteEvents(events: List<Event>): Boolean {
        return databaseManager.deleteEvents(events)
    }

    override suspend fun deleteAllEvents(): Boolean {
        return databaseManager.deleteAllEvents()
    }

    override suspend fun deleteEventsBefore(timestamp: Long): Boolean {
        return databaseManager.deleteEventsBefore(timestamp)
    }

    override suspend fun deleteOldestEvent(): Boolean {
        return databaseManager.deleteOldestEvent()
    }

    /**
     * Unlike getWhitelist, an absent or malformed value becomes an empty array, so this never
     * returns null.
     */
    override suspend fun getBlacklist(): JSONArray {
        val blacklistString = storageManager.getPreference(prefKey("blacklist"), "[]")

        return try {
            JSONArray(blacklistString)
        } catch (ex: JSONException) {
            JSONArray()
        }
    }

    /**
     * Unlike getBlacklist, this keeps absence and malformed JSON as null, so callers can tell "no
     * whitelist" apart from an empty one.
     */
    override suspend fun getWhitelist(): JSONArray? {
        val whitelist = storageManager.getPreference(prefKey("whitelist"))

        return whitelist?.let {
            try {
                JSONArray(it)
            } catch (ex: JSONException) {
                null
            }
        }
    }

    /**
     * Each of these settings parses its stored string. For example, "abc" or a missing value
     * yields 50 here.
     */
    override suspend fun getFlushEventChunk(): Int {
        val eventChunk = storageManager.getPreference(prefKey("no_events_in_flush"))
        return eventChunk?.toIntOrNull() ?: 50
    }

    override suspend fun getFlushEventCount(): Int {
        val flushEventCount = storageManager.getPreference(prefKey("flush_event_count"))
        return flushEventCount?.toIntOrNull() ?: 10
    }

    override suspend fun getFlushIntervalSeconds(): Int {
        val flushIntervalSeconds = storageManager.getPreference(prefKey("flush_interval_seconds"))
        return flushIntervalSeconds?.toIntOrNull() ?: 30
    }

    override suspend fun getMaximumEventAgeInDays(): Int {
        // The age limit is read from the "no_user_id_event_age" key, not a key named after the
        // method.
        val maximumEventAgeInDays = storageManager.getPreference(prefKey("no_user_id_event_age"))
        return maximumEventAgeInDays?.toIntOrNull() ?: 28
    }

    override suspend fun getMaxEventsInDB(): Int {
        val maxEventsInDB = storageManager.getPreference(prefKey("max_events_in_database"))
        return maxEventsInDB?.toIntOrNull() ?: 1000
    }

    override suspend fun getMaxEventsPerWeek(): Int {
        val maxEventsPerWeek = storageManager.getPreference(prefKey("max_number_of_events"))
        return maxEventsPerWeek?.toIntOrNull() ?: 3000
    }

    override suspend fun saveEvent(event: Event): Boolean {
        return databaseManager.saveEvent(event)
    }

    override suspend fun getUserId(): String {
        return storageManager.getUserId()
    }

    override suspend fun getSessionId(): String {
        return storageManager.getSessionId()
    }

    override suspend fun getEvents(count: Int): List<Event> {
        return databaseManager.getEvents(count)
    }

    /**
     * The literal is passed to getUrl unchanged, and how it turns into the returned URL is decided
     * by the storage manager.
     */
    override suspend fun getSubmitEventUrl(): String? {
        return storageManager.getUrl("http://a42.ixvoza.com/rels/sec/submit-events")
    }

    override fun getGroupName(): String? {
        return group
    }

    override fun setGroupName(groupName: String?) {
        group = groupName
    }

    /**
     * Every configuration value in this class uses string keys, which is why the numeric getters
     * parse their results.
     */
    private fun prefKey(name: String) = stringPreferencesKey(name)
}
