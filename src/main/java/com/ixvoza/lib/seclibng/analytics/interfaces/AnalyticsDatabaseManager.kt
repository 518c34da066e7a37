/*
 * Event storage contract: it reads events and a live count, and deletes by age, oldest, list or
 * all. Every write and delete call reports success as a Boolean.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.Event
import kotlinx.coroutines.flow.Flow

internal interface AnalyticsDatabaseManager {

    suspend fun getEvents(count: Int): List<Event>

    fun getEventsCount(): Flow<Int>

    suspend fun deleteOldestEvent(): Boolean

    suspend fun deleteEventsBefore(timestamp: Long): Boolean

    suspend fun deleteEvents(events: List<Event>): Boolean

    suspend fun deleteAllEvents(): Boolean

    suspend fun saveEvent(event: Event): Boolean

}
