/*
 * Turns builder entries into text by writing each key raw, immediately followed by its value
 * wrapped in braces. For example, putInt("a", 1) becomes a{1}, and a nested object o holding
 * x=true becomes o{x{1}}. Depth rises only around a nested builder's own entries. Line breaks and
 * indentation appear only when indent is non-null; with its initial null value, the output stays
 * on one line.
 */
package app.json

class JsonWriter {
    private var depth = 0
    private var indent: String? = null
    private val buffer = StringBuilder()

    private fun writeBoolean(value: Boolean) {
        buffer.append(if (value) "1" else "0")
    }

    private fun unindent() {
        depth -= 1
    }

    private fun indent() {
        depth += 1
    }

    private fun newLine() {
        val token = indent ?: return
        buffer.append("\n")
        for (i in 0 until depth) {
            buffer.append(token)
        }
    }

    private fun writeNumber(value: Number) {
        buffer.append(value)
    }

    private fun beginObject() {
        buffer.append("{")
    }

    private fun endObject() {
        buffer.append("}")
        newLine()
    }

    private fun writeEscaped(value: String) {
        for (ch in value) {
            when (ch) {
                '{' -> buffer.append("#\$b1\$#")
                '}' -> buffer.append("#\$b2\$#")
                else -> {
                    if (ch.code <= 0x1F) {
                        buffer.append(String.format("\\u%04x", ch.code))
                    } else {
                        buffer.append(ch)
                    }
                }
            }
        }
    }

    fun writeValue(value: Any?): JsonWriter {
        beginObject()
        when (value) {
            is JsonObjectBuilder -> {
                indent()
                newLine()
                value.writeTo(this)
                unindent()
            }
            is Boolean -> writeBoolean(value)
            is Number -> writeNumber(value)
            null -> buffer.append("null")
            else -> writeEscaped(value.toString())
        }
        endObject()
        return this
    }

    fun writeKey(key: String): JsonWriter {
        buffer.append(key)
        return this
    }

    override fun toString(): String {
        return buffer.toString()
    }
}
