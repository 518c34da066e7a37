/*
 * Persists analytics events through RecordDao, encrypting each event with DataEncryptionHandler
 * before it is written and decrypting it when read back. Every write and delete reports a Boolean
 * and turns any exception into false, and reads fall back to an empty list, so callers never see
 * database or cipher errors.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.db.RecordDao
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsDatabaseManager
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.analytics.models.Record
import com.ixvoza.lib.seclibng.utilities.interfaces.DataEncryptionHandler
import kotlin.text.Charsets

internal class AnalyticsDatabaseManagerImp(
    private val recordDao: RecordDao,
    private val dataEncryptionHandler: DataEncryptionHandler
) : AnalyticsDatabaseManager {

    /**
     * Built once and shared by encryptData and getEvents, so both directions use the same
     * serializer.
     */
    private val eventSerializer = Event.serializer()

    /**
     * Only the payload is encrypted; the event time is stored in plain form beside it.
     */
    override suspend fun saveEvent(event: Event) = try {
        val record = Record(
            time = event.time,
            event = encryptData(event)
        )
        recordDao.insert(record)
        true
    } catch (e: Exception) {
        false
    }

    /**
     * A row that fails to decrypt is skipped; the other rows of the batch are still returned.
     */
    override suspend fun getEvents(count: Int) = try {
        recordDao.getOldestEvents(count)
            .mapNotNull { record ->
                try {
                    /**
                     * Decoding with ISO-8859-1 turns each character back into one byte, undoing
                     * encryptData, and the row id is then copied onto the event so deleteEvents
                     * can pass it back.
                     */
                    dataEncryptionHandler.decryptData(
                        encryptedData = record.event.toByteArray(Charsets.ISO_8859_1),
                        serializer = eventSerializer
                    )
                        .apply { id = record.id }
                } catch (e: Exception) {
                    null
                }
            }
    } catch (e: Exception) {
        // Reached when the DAO query itself fails, as opposed to a single bad row.
        listOf()
    }

    /**
     * Unlike the other members, this has no catch, so a DAO exception reaches the caller.
     */
    override fun getEventsCount() = recordDao.getEventsCount()

    /**
     * Each record carries the id that getEvents set, and its payload is encrypted again rather
     * than reused.
     */
    override suspend fun deleteEvents(events: List<Event>) = try {
        val records = events.map {
            val serializedEvent = encryptData(it)
            Record(
                time = it.time,
                event = serializedEvent,
                id = it.id
            )
        }
        recordDao.deleteEvents(records)
        true
    } catch (e: Exception) {
        false
    }

    override suspend fun deleteOldestEvent() = try {
        recordDao.deleteOldestEvent()
        true
    } catch (e: Exception) {
        false
    }

    override suspend fun deleteEventsBefore(timestamp: Long) = try {
        recordDao.deleteEventsBefore(timestamp)
        true
    } catch (e: Exception) {
        false
    }

    override suspend fun deleteAllEvents() = try {
        recordDao.deleteAll()
        true
    } catch (e: Exception) {
        false
    }

    /**
     * ISO-8859-1 maps every byte value 0–255 to exactly one character, so the ciphertext bytes
     * survive the trip through a String and back unchanged.
     */
    private fun encryptData(event: Event): String =
        dataEncryptionHandler.encryptData(event, eventSerializer)
            .toString(Charsets.ISO_8859_1)
}
