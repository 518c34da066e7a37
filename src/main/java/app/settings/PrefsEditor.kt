/*
 * Collects preference changes on a single SharedPreferences.Editor obtained at construction and
 * writes them together on apply(). Every put and remove returns this for chaining. A null or empty
 * key is logged as an error through IxneBexCore, and that change is skipped instead of thrown.
 */
package app.settings

import android.content.SharedPreferences
import app.core.IxneBexCore

internal class PrefsEditor {
    private val prefs: SharedPreferences = AppPrefs.getSharedPreferences()
    private val editor: SharedPreferences.Editor = prefs.edit()

    /**
     * Logs without throwing, so a bad key leaves the chain and the other queued changes intact.
     */
    private fun reportInvalidKey(key: String?, value: Any?) {
        IxneBexCore.logError(
            NullPointerException("key or value have to be referenced - key: $key value: $value editor: $editor")
        )
    }

    fun remove(key: String?): PrefsEditor {
        if (key.isNullOrEmpty()) {
            reportInvalidKey(key, Any())
        } else {
            editor.remove(key)
        }
        return this
    }

    fun putFloat(key: String?, value: Float): PrefsEditor {
        if (key.isNullOrEmpty()) {
            reportInvalidKey(key, value)
        } else {
            editor.putFloat(key, value)
        }
        return this
    }

    fun putInt(key: String?, value: Int): PrefsEditor {
        if (key.isNullOrEmpty()) {
            reportInvalidKey(key, value)
        } else {
            editor.putInt(key, value)
        }
        return this
    }

    fun putLong(key: String?, value: Long): PrefsEditor {
        if (key.isNullOrEmpty()) {
            reportInvalidKey(key, value)
        } else {
            editor.putLong(key, value)
        }
        return this
    }

    fun putString(key: String?, value: String?): PrefsEditor {
        if (key.isNullOrEmpty()) {
            reportInvalidKey(key, value)
        } else {
            editor.putString(key, value)
        }
        return this
    }

    fun putBoolean(key: String?, value: Boolean): PrefsEditor {
        if (key.isNullOrEmpty()) {
            reportInvalidKey(key, value)
        } else {
            editor.putBoolean(key, value)
        }
        return this
    }

    /**
     * Nothing reaches preferences until this runs; Editor.apply() updates memory immediately and
     * writes to disk in the background. A PrefsEditor dropped without apply() discards its
     * changes.
     */
    fun apply() {
        editor.apply()
    }
}
