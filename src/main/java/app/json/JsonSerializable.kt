package app.json

/**
 * An object that writes its fields into a JSON message.
 */
interface JsonSerializable {
    fun writeTo(message: JsonObjectBuilder)
}
