package app.settings

import android.content.SharedPreferences

/**
 * String access to the SDK's local preferences (see PrefsProvider).
 */
internal object AppPrefs {
    @JvmStatic
    fun getSharedPreferences(): SharedPreferences = PrefsProvider.sharedPreferences

    @JvmStatic
    fun getString(key: String, defaultValue: String): String =
        getSharedPreferences().getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun setString(key: String, value: String) {
        getSharedPreferences().edit().putString(key, value).apply()
    }
}
