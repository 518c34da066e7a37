/*
 * Generic Room DAO base for any entity T: insert replaces a conflicting row and returns its row
 * id, and update and delete suspend.
 */
package com.ixvoza.lib.seclibng.common.dp

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: T): Long

    @Update
    suspend fun update(entity: T)

    @Delete
    suspend fun delete(entity: T)
}
