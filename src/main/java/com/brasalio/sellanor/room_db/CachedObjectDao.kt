/*
 * Room data-access interface for the CachedObject table, with rows addressed by requestId. Every
 * method returns a plain value, so each call runs synchronously on the calling thread.
 */
package com.brasalio.sellanor.room_db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brasalio.sellanor.utils.storage.CachedObject

@Dao
interface CachedObjectDao {

    /**
     * A row that conflicts with an existing one replaces it, and the returned Long is the inserted
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewObject(cachedObject: CachedObject): Long

    @Query("select * from CachedObject")
    fun getAllCachedObject(): List<CachedObject>

    @Query("select * from CachedObject where requestId = :requestId")
    fun getCachedObjectById(requestId: String): CachedObject

    @Query("delete from CachedObject")
    fun deletedAllCachedObjects()

    @Query("delete from CachedObject where requestId = :requestId ")
    fun deleteCachedObject(requestId: String)
}
