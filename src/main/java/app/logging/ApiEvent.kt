/*
 * Holds one logged event as properties in a PropertyBag and writes them as JSON under keys
 * prefixed with "event.". The constructor arguments are stored once in init, and each getter reads
 * its value back with a default, so the type round-trips through its label.
 */
package app.logging

import app.json.JsonObjectBuilder
import app.json.JsonSerializable

class ApiEvent(type: EventType, timestamp: Long, category: String, message: String, duration: Long) : PropertyBag(), JsonSerializable {

    override fun writeTo(builder: JsonObjectBuilder) {
        // The timestamp is written as a long in string form, and the type is written as its label.
        builder.putLongString("event.timestamp", timestamp)
                .putString("event.category", category)
                .putString("event.type", type.toString())
                .putString("event.message", message)
                .putLong("event.duration", duration)
    }

    val category: String
        get() = getValue("event.category", "") as String

    val duration: Long
        get() = (getValue("event.duration", 0L) as Number).toLong()

    val message: String
        get() = getValue("event.message", "") as String

    val timestamp: Long
        get() = (getValue("event.timestamp", -1L) as Number).toLong()

    /**
     * The type is rebuilt from the stored label; a missing or unknown label yields UNSPECIFIED.
     */
    val type: EventType
        get() = EventType.Lookup.find(getValue("event.type", "") as String)

    /**
     * The constructor parameters shadow the same-named getters here, so the passed values are the
     * ones that get stored.
     */
    init {
        putValue("event.type", type.getName())
        putValue("event.timestamp", timestamp)
        putValue("event.category", category)
        putValue("event.message", message)
        putValue("event.duration", duration)
    }

    enum class EventType constructor(private val label: String) {
        UNSPECIFIED("unspecified"),
        API_CALL("api");

        fun getName(): String {
            return label
        }

        override fun toString(): String {
            return label
        }

        companion object Lookup {
            /**
             * Matches labels ignoring case, so "API" finds API_CALL; when nothing matches,
             * UNSPECIFIED is returned.
             */
            fun find(str: String): EventType {
                for (eventType in values()) {
                    if (eventType.getName().equals(str, ignoreCase = true)) {
                        return eventType
                    }
                }
                return UNSPECIFIED
            }
        }
    }

    companion object
}
