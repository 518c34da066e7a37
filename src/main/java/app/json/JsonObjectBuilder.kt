/*
 * Collects key/value entries in insertion order and hands them to a JsonWriter when writeTo or
 * toString runs. Each put method appends one entry and returns the same builder, so calls can be
 * chained. Values are kept as they are until writing: primitives, strings, nested builders and
 * delimited strings. The array helpers build a child builder whose entries reuse one key, then
 * store that child under the outer key. appendAll copies another builder's entries, so keys are
 * never merged or overwritten.
 */
package app.json

import java.util.LinkedList
import app.data.KeyValue
import app.time.DateUtils

class JsonObjectBuilder {
    /**
     * Duplicate keys are allowed, and output order is exactly the order of the put and append
     * calls.
     */
    private val entries = LinkedList<KeyValue>()

    private fun addEntry(key: String, value: Any?) {
        entries.add(KeyValue(key, value))
    }

    /**
     * The DelimitedValue is filled at call time, so later changes to values do not reach this
     * entry; delimiter "," with [1, true] gives "1,1".
     */
    fun putJoined(
        key: String,
        delimiter: String,
        values: Collection<*>
    ): JsonObjectBuilder {
        val joiner = DelimitedValue(delimiter)
        joiner.appendAll(values)
        addEntry(key, joiner)
        return this
    }

    fun putDouble(key: String, value: Double): JsonObjectBuilder {
        addEntry(key, value)
        return this
    }

    fun putInt(key: String, value: Int): JsonObjectBuilder {
        addEntry(key, value)
        return this
    }

    fun putLong(key: String, value: Long): JsonObjectBuilder {
        addEntry(key, value)
        return this
    }

    fun putString(key: String, value: String?): JsonObjectBuilder {
        addEntry(key, value)
        return this
    }

    fun putObjectArray(
        key: String,
        valueKey: String,
        values: Collection<*>?
    ): JsonObjectBuilder {
        // The child holds one entry per element, each keyed by valueKey; a null collection yields
        // an empty child object.
        val listBuilder = JsonObjectBuilder().appendElements(valueKey, values)
        putObject(key, listBuilder)
        return this
    }

    fun appendElements(key: String, elements: Collection<*>?): JsonObjectBuilder {
        if (elements != null) {
            for (element in elements) {
                // Every element must implement JsonSerializable. Any other element, null included,
                // makes the cast throw ClassCastException, and elements before it stay added.
                putSerializable(key, element as JsonSerializable)
            }
        }
        return this
    }

    fun putMappedArray(
        key: String,
        elements: Collection<*>?,
        elementMapper: (Any?) -> JsonObjectBuilder
    ): JsonObjectBuilder {
        val sub = JsonObjectBuilder()
        if (elements != null) {
            for (element in elements) {
                // Mapped builders are flattened into one child, so their entries sit side by side
                // rather than as separate nested objects.
                sub.appendAll(elementMapper(element))
            }
        }
        putObject(key, sub)
        return this
    }

    fun putConvertedArray(
        key: String,
        elements: Collection<*>?,
        converter: JsonMapper
    ): JsonObjectBuilder {
        val sub = JsonObjectBuilder()
        if (elements != null) {
            for (element in elements) {
                sub.appendAll(converter.map(element))
            }
        }
        putObject(key, sub)
        return this
    }

    fun putHashJoined(
        key: String,
        values: Collection<*>
    ): JsonObjectBuilder {
        return putJoined(key, "#", values)
    }

    fun putDelimited(key: String, value: DelimitedValue): JsonObjectBuilder {
        addEntry(key, value)
        return this
    }

    fun putObject(key: String, value: JsonObjectBuilder?): JsonObjectBuilder {
        addEntry(key, value)
        return this
    }

    fun putSerializable(key: String, value: JsonSerializable): JsonObjectBuilder {
        // The value writes its fields into a fresh child builder, which becomes a nested object
        // under key.
        var sub: JsonObjectBuilder = JsonObjectBuilder()
        value.writeTo(sub)
        putObject(key, sub)
        return this
    }

    fun putBoolean(key: String, value: Boolean): JsonObjectBuilder {
        addEntry(key, value)
        return this
    }

    fun appendAll(other: JsonObjectBuilder): JsonObjectBuilder {
        // Only entry references are copied, so a nested builder that is changed later shows those
        // changes in both builders.
        addAllEntries(other.entries)
        return this
    }

    private fun addAllEntries(entries: MutableList<KeyValue>) {
        this.entries.addAll(entries)
    }

    fun writeTo(writer: JsonWriter) {
        for (entry in this.entries) {
            writer.writeKey(entry.key as String)
                .writeValue(entry.value)
        }
    }

    fun putLongString(key: String, value: Long): JsonObjectBuilder {
        // The long is passed through DateUtils.formatTimestamp and stored as an ordinary string
        // entry.
        putString(key, DateUtils.formatTimestamp(value))
        return this
    }

    override fun toString(): String {
        // Any exception while writing yields an empty string instead of propagating.
        return try {
            val writer = JsonWriter()
            writeTo(writer)
            writer.toString()
        } catch (_: Exception) {
            ""
        }
    }

    class DelimitedValue @JvmOverloads constructor(private val delimiter: String = "#") {
        private val builder = StringBuilder()

        fun append(element: Any?): DelimitedValue {
            var value = element
            if (value is Boolean) {
                // Booleans become "1" or "0", matching JsonWriter; appending true, 5, "x" with "#"
                // gives "1#5#x".
                value = if (element as Boolean) "1" else "0"
            }
            // The separator depends on the buffer being non-empty, so an empty leading element
            // leaves no separator: "" then "a" gives "a".
            if (builder.isNotEmpty()) {
                builder.append(this.delimiter)
            }
            builder.append(value)
            return this
        }

        fun appendAll(elements: Collection<*>): DelimitedValue {
            for (element in elements) {
                append(element)
            }
            return this
        }

        override fun toString(): String {
            return builder.toString()
        }
    }
}
