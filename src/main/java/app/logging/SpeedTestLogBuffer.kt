/*
 * Collects speed-test log entries up to a fixed capacity and writes them as a "SpeedTestLog" JSON
 * object with version 1 and an "e" list.
 */
package app.logging

import app.json.JsonObjectBuilder
import app.json.JsonSerializable

class SpeedTestLogBuffer : JsonSerializable {
    private val entries: MutableList<LogEntry>

    private fun addOverflowMarker() {
        if (entries.size == capacity - 1) {
            entries.add(LogEntry(-1L, "SpeedTestLog", "Maximum log capacity reached [$capacity]"))
        }
    }

    override fun writeTo(builder: JsonObjectBuilder) {
        builder.putObject(
                "SpeedTestLog", JsonObjectBuilder()
                .putInt("v", 1)
                .appendElements("e", entries)
        )
    }

    fun addEntry(entry: LogEntry): Boolean {
        // Entries are accepted while fewer than 1099 are held. The entry that brings the count to
        // 1099 is followed by an overflow marker, making 1100, and every later call returns false.
        if (entries.size < capacity - 1) {
            entries.add(entry)
            addOverflowMarker()
            return true
        }
        return false
    }

    fun hasEntries(): Boolean {
        return entries.isNotEmpty()
    }

    init {
        // The initial backing capacity is 1100 * 0.65 = 715.
        entries = ArrayList((capacity * 0.65).toInt())
    }

    companion object {
        private const val capacity = 1100
    }
}
