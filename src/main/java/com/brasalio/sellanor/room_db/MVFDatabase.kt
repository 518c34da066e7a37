/*
 * Room database with two tables, CachedObject and VfMBoxModel, whose VfTargetCampaign fields go
 * through VfBoxModelConverter. It hands out one shared instance that is built lazily on first
 * request.
 */
package com.brasalio.sellanor.room_db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brasalio.sellanor.utils.storage.CachedObject
import com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel

@Database(entities = [CachedObject::class, VfMBoxModel::class], exportSchema = false, version = 2)
@TypeConverters(VfBoxModelConverter::class)
abstract class MVFDatabase : RoomDatabase() {

    abstract fun cachedObjectDao(): CachedObjectDao

    abstract fun vfBoxModelDao(): VfBoxModelDao

    companion object {

        @Volatile
        private var INSTANCE: MVFDatabase? = null

        /**
         * Returns null for a null context. The outer check skips locking once the instance exists,
         * and the inner check stops two threads that both passed it from each building a database.
         */
        fun getDatabase(context: Context?): MVFDatabase? {
            return context?.let { mContext ->
                if (INSTANCE == null) {
                    synchronized(this) {
                        synchronized(MVFDatabase::class) {
                            if (INSTANCE == null) {
                                INSTANCE = buildMFVDatabase(mContext)
                            }
                        }
                    }
                }
                INSTANCE
            }
        }

        /**
         * The application context is used so an Activity is not held. When the version changes
         * without a migration, the tables are dropped and recreated, so stored rows are lost.
         */
        private fun buildMFVDatabase(context: Context) =
                Room.databaseBuilder(context.applicationContext,
                        MVFDatabase::class.java, "mvf.db")
                        .fallbackToDestructiveMigration()
                        .build()

    }
}
