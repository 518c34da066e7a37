package app.json

/**
 * Turns one element of a collection into the JSON entries written for it.
 */
fun interface JsonMapper {
    fun map(element: Any?): JsonObjectBuilder
}
