/*
 * Stores named values for subclasses in an insertion-ordered map; getValue returns the given
 * default when a key has never been put.
 */
package app.logging

abstract class PropertyBag {
    private val values = LinkedHashMap<String, Any>()

    protected fun getValue(key: String, defaultValue: Any): Any {
        return values[key] ?: defaultValue
    }

    protected fun putValue(key: String, value: Any) {
        values[key] = value
    }
}
