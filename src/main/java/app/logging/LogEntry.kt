/*
 * Holds a timestamped log line in a PropertyBag and writes it as JSON with timestamp, message and
 * extras fields.
 */
package app.logging

import app.json.JsonObjectBuilder
import app.json.JsonSerializable

class LogEntry(timestamp: Long, category: String, message: String) : PropertyBag(), JsonSerializable {

    override fun writeTo(builder: JsonObjectBuilder) {
        builder.putLongString("timestamp", timestamp)
                .putString("message", message)
                .putString("extras", extras)
    }

    val message: String
        get() = getValue("message", "") as String

    val extras: String
        get() = getValue("extras", "") as String

    val timestamp: Long
        get() = (getValue("timestamp", -1L) as Number).toLong()

    /**
     * The category argument is stored under "message" and the message argument under "extras", and
     * the getters and writeTo return them under those names.
     */
    init {
        putValue("timestamp", timestamp)
        putValue("message", category)
        putValue("extras", message)
    }

    companion object
}
