/*
 * Wraps PrefDelegate so the property sees plain text while the preference holds its Base64 form:
 * each read decodes the stored string and each write encodes the new one.
 */
package app.settings

import kotlin.reflect.KProperty

/**
 * Preference that keeps its string value Base64-encoded in storage.
 */
internal class Base64Preference(name: String, default: String) :
    PrefDelegate<String>(name, default) {

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): String =
            Base64Codec.base64Decode(super.getValue(thisRef, property))

    fun setBase64Value(thisRef: Any?, property: KProperty<*>, value: String) {
        super.setValue(thisRef, property, Base64Codec.base64Encode(value))
    }

    /**
     * Delegated assignment goes through setBase64Value, so both ways of writing store the encoded
     * form.
     */
    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        setBase64Value(thisRef, property, value)
    }
}
