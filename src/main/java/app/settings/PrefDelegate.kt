/*
 * Backs a Kotlin property with one SharedPreferences key. On read, the runtime type of the default
 * value picks the getter. On write, the runtime type of the assigned value picks the putter. Long,
 * String, Int, Boolean and Float are handled, and any other type throws IllegalArgumentException.
 * Writes use apply(), so the in-memory value changes at once and the disk write happens
 * asynchronously.
 */
package app.settings

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal open class PrefDelegate<T>(private val name: String,
                                    private val defaultValue: T) :
        ReadWriteProperty<Any?, T> {

    /**
     * Captured once at construction, so PrefsProvider must be initialised first; reading its unset
     * notNull property throws IllegalStateException.
     */
    private val prefs: SharedPreferences = PrefsProvider.sharedPreferences

    /**
     * Finds the correct Preference, the correct method, to read the value of that preference
     */
    private fun readValue(key: String, defaultValue: Any?): Any? = when (defaultValue) {
        is Long -> prefs.getLong(key, defaultValue)
        is String -> prefs.getString(key, defaultValue)
        is Int -> prefs.getInt(key, defaultValue)
        is Boolean -> prefs.getBoolean(key, defaultValue)
        is Float -> prefs.getFloat(key, defaultValue)
        else -> throw IllegalArgumentException("This type cannot be saved into Preferences")
    }

    /**
     * Finds the correct Preference, the correct method, to write into a preference
     */
    private fun writeValue(key: String, `object`: Any?) =
            with(prefs.edit()) {
                when (`object`) {
                    is Long -> putLong(key, `object`)
                    is String -> putString(key, `object`)
                    is Int -> putInt(key, `object`)
                    is Boolean -> putBoolean(key, `object`)
                    is Float -> putFloat(key, `object`)
                    else -> throw IllegalArgumentException("This type cannot be saved into Preferences")
                }.apply()
            }

    /**
     * Reading a key stored under another type makes SharedPreferences throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
            readValue(name, defaultValue) as T

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
            writeValue(name, value)
}
