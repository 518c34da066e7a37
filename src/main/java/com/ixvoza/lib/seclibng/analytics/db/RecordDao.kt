/*
 * Room DAO for the records table that adds bulk, age-based and oldest-first deletes and a live row
 * count to the inherited base operations.
 */
package com.ixvoza.lib.seclibng.analytics.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.ixvoza.lib.seclibng.analytics.models.Record
import com.ixvoza.lib.seclibng.common.dp.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
internal interface RecordDao : BaseDao<Record> {

    @Query("DELETE FROM records")
    suspend fun deleteAll()

    /**
     * Returns at most count rows, oldest timestamp first, or fewer when the table holds less.
     */
    @Query("SELECT * FROM records ORDER BY timestamp ASC LIMIT :count")
    suspend fun getOldestEvents(count: Int): List<Record>

    @Query("SELECT COUNT(*) FROM records")
    fun getEventsCount(): Flow<Int>
    
    @Query("DELETE FROM records WHERE timestamp < :timestamp")
    suspend fun deleteEventsBefore(timestamp: Long)

    /**
     * Removes exactly one row, the oldest, and leaves an empty table unchanged.
     */
    @Query("DELETE FROM records WHERE id IN ( SELECT id FROM records ORDER BY timestamp ASC LIMIT 1)")
    suspend fun deleteOldestEvent()

    @Delete
    suspend fun deleteEvents(events: List<Record>)
}
