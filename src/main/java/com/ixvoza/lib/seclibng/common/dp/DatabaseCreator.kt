/*
 * Builds Room databases on demand and keeps one instance per database class, so repeated requests
 * for the same class share one object.
 */
package com.ixvoza.lib.seclibng.common.dp

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

class DatabaseCreator(private val name: String = "") {

    private val databaseMaps: MutableMap<Class<out RoomDatabase>, RoomDatabase> = mutableMapOf()

    /**
     * This method creates a DataBase using room library by using the databaseName
     * .Returns the database already created to be used
     */

    fun <T : RoomDatabase> createDatabase(
        context: Context,
        className: Class<T>,
        databaseName: String,
        clearTables: Boolean,
        fallBackVersion: Int? = null,
        migrations: Array<Migration>? = null,
    ): T {

        var database: RoomDatabase? = null

        // Lookup, build and store run under one lock, so two threads cannot both build the same
        // class; a cached hit ignores every other argument, including databaseName and
        // clearTables.
        synchronized(this) {
            database = databaseMaps[className]
            if (database == null) {
                // The file name joins the prefix and databaseName with a dot, so name "core" with
                // databaseName "events" gives "core.events".
                val databaseBuilder = Room.databaseBuilder(context, className, "${name}.${databaseName}")

                // With fallBackVersion, the database is wiped and recreated only when upgrading
                // from that version; without it, any version lacking a migration path is wiped.
                if (fallBackVersion != null) {
                    databaseBuilder.fallbackToDestructiveMigrationFrom(fallBackVersion)
                } else {
                    databaseBuilder.fallbackToDestructiveMigration()
                }

                migrations?.let { databaseBuilder.addMigrations(*it) }

                database = databaseBuilder.build()

                // Tables are cleared only when this instance first builds the database, never on a
                // cached hit.
                if (clearTables) {
                    database!!.clearAllTables()
                }

                databaseMaps[className] = database!!
            }
        }

        return database as T
    }
}
