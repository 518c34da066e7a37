package com.ixvoza.ixnebex.speedtest.history

import android.content.Context
import app.core.IxneBexCore
import org.json.JSONArray

/**
 * The speed tests run on this device, newest last, kept in the SDK's preferences. While the SDK
 * is not initialized the history is read as empty and nothing is stored.
 */
object SpeedTestHistory {
    private const val PREFS = "ro_speedtest_history"
    private const val KEY = "entries"

    private fun prefs() = if (IxneBexCore.isInitialized())
        IxneBexCore.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE) else null

    @JvmStatic
    @Synchronized
    fun getSpeedTests(): List<SpeedTestEntry> {
        val array = JSONArray(prefs()?.getString(KEY, null) ?: return emptyList())
        return List(array.length()) { SpeedTestEntry.fromJson(array.getJSONObject(it)) }
    }

    /** Adds the entry, dropping the oldest ones beyond maxEntries. */
    @JvmStatic
    @Synchronized
    fun add(entry: SpeedTestEntry, maxEntries: Int) {
        val prefs = prefs() ?: return
        val entries = (getSpeedTests() + entry).takeLast(maxEntries.coerceAtLeast(1))
        prefs.edit().putString(KEY, JSONArray(entries.map { it.toJson() }).toString()).apply()
    }

    /** Removes the first stored entry with the entry's time. */
    @JvmStatic
    @Synchronized
    fun delete(entry: SpeedTestEntry) {
        val prefs = prefs() ?: return
        val entries = getSpeedTests().toMutableList()
        val index = entries.indexOfFirst { it.getTime() == entry.getTime() }
        if (index < 0) return
        entries.removeAt(index)
        prefs.edit().putString(KEY, JSONArray(entries.map { it.toJson() }).toString()).apply()
    }

    @JvmStatic
    fun getEntryByTimestamp(time: Long): SpeedTestEntry? = getSpeedTests().firstOrNull { it.getTime() == time }

    @JvmStatic
    @Synchronized
    fun clearSpeedTests() {
        prefs()?.edit()?.remove(KEY)?.apply()
    }
}
