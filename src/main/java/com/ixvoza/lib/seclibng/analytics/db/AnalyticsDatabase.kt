/*
 * Declares the version 1 Room database that stores Record rows without exporting a schema, and
 * exposes its DAO.
 */
package com.ixvoza.lib.seclibng.analytics.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ixvoza.lib.seclibng.analytics.models.Record

@Database(entities = [Record::class], version = 1, exportSchema = false)
internal abstract class AnalyticsDatabase : RoomDatabase() {
    abstract fun eventDao(): RecordDao
}
