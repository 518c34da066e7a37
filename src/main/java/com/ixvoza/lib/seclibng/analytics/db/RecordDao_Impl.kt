package com.ixvoza.lib.seclibng.analytics.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import com.ixvoza.lib.seclibng.analytics.models.Record
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Room implementation of RecordDao. Each call runs on the IO dispatcher; writes run in a transaction,
 * whose end tells the invalidation tracker, so getEventsCount emits again.
 */
internal class RecordDao_Impl(private val __db: RoomDatabase) : RecordDao {

    private suspend fun <T> inTransaction(block: () -> T): T = withContext(Dispatchers.IO) {
        __db.beginTransaction()
        try {
            block().also { __db.setTransactionSuccessful() }
        } finally {
            __db.endTransaction()
        }
    }

    private fun execute(sql: String, vararg args: Any?): Int = __db.compileStatement(sql).run {
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> bindNull(i + 1)
                is Long -> bindLong(i + 1, arg)
                is Int -> bindLong(i + 1, arg.toLong())
                else -> bindString(i + 1, arg.toString())
            }
        }
        executeUpdateDelete()
    }

    override suspend fun insert(entity: Record): Long = inTransaction {
        __db.compileStatement("INSERT OR REPLACE INTO `records` (`id`,`timestamp`,`event`) VALUES (nullif(?, 0),?,?)").run {
            bindLong(1, entity.id)
            bindLong(2, entity.time)
            bindString(3, entity.event)
            executeInsert()
        }
    }

    override suspend fun update(entity: Record) {
        inTransaction { execute("UPDATE OR ABORT `records` SET `timestamp` = ?,`event` = ? WHERE `id` = ?", entity.time, entity.event, entity.id) }
    }

    override suspend fun delete(entity: Record) {
        inTransaction { execute("DELETE FROM `records` WHERE `id` = ?", entity.id) }
    }

    override suspend fun deleteEvents(events: List<Record>) {
        inTransaction { events.forEach { execute("DELETE FROM `records` WHERE `id` = ?", it.id) } }
    }

    override suspend fun deleteAll() {
        inTransaction { execute("DELETE FROM records") }
    }

    override suspend fun deleteEventsBefore(timestamp: Long) {
        inTransaction { execute("DELETE FROM records WHERE timestamp < ?", timestamp) }
    }

    override suspend fun deleteOldestEvent() {
        inTransaction { execute("DELETE FROM records WHERE id IN ( SELECT id FROM records ORDER BY timestamp ASC LIMIT 1)") }
    }

    override suspend fun getOldestEvents(count: Int): List<Record> = withContext(Dispatchers.IO) {
        __db.query("SELECT * FROM records ORDER BY timestamp ASC LIMIT ?", arrayOf<Any>(count)).use { cursor ->
            val id = cursor.getColumnIndexOrThrow("id")
            val time = cursor.getColumnIndexOrThrow("timestamp")
            val event = cursor.getColumnIndexOrThrow("event")
            val records = ArrayList<Record>(cursor.count)
            while (cursor.moveToNext()) {
                records.add(Record(cursor.getLong(time), cursor.getString(event), cursor.getLong(id)))
            }
            records
        }
    }

    override fun getEventsCount(): Flow<Int> = callbackFlow {
        val observer = object : InvalidationTracker.Observer("records") {
            override fun onInvalidated(tables: MutableSet<String>) {
                trySend(Unit)
            }
        }
        __db.invalidationTracker.addObserver(observer)
        trySend(Unit)
        awaitClose { __db.invalidationTracker.removeObserver(observer) }
    }.conflate().map {
        __db.query("SELECT COUNT(*) FROM records", null).use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }.flowOn(Dispatchers.IO)
}
