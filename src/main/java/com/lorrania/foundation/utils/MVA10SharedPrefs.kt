package com.lorrania.foundation.utils

import android.content.Context
import android.content.SharedPreferences
import com.lorrania.foundation.utils.securedprefs.putBoolean
import com.lorrania.foundation.utils.securedprefs.putInt
import com.lorrania.foundation.utils.securedprefs.putString

/**
 * [MVA10SharedPrefs] manages key-value saving at persistent storage.
 *
 * Currently used mode [Context.MODE_PRIVATE].
 */
@Suppress("unused")
class MVA10SharedPrefs(context: Context) {
    
    /**
     * Values are stored under this file name, so renaming it leaves earlier saved values
     * unreadable.
     */
    private val sharedPrefFileName = "mva10_prefs"

    /**
     * Opened lazily, so the preferences file is loaded on first use and not at construction.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(sharedPrefFileName, Context.MODE_PRIVATE)
    }

    /**
     *  Saves the string value with the key provided.
     *
     *  @param key    The String value to be used as key.
     *  @param value  The String value to be saved in SharedPrefs.
     */
    fun saveString(key: String, value: String?) {
        prefs.putString(key, value)
        // Listeners are notified after every save, even when the value has not changed.
        notifyKeyListeners(key)
    }

    /**
     *  Loads the string value for the given key that is already saved in SharedPrefs.
     *
     *  @param key               The key which is used to retrieve String value.
     *  @param defaultValue      Value to be returned if it can not found any value with given key.
     *  @return                  The String value to that is already saved in SharedPrefs with the given key.
     */
    fun loadString(key: String, defaultValue: String?): String? {
        // Returns defaultValue, which may be null, when nothing is stored under the key.
        return prefs.getString(key, defaultValue)
    }

    /**
     *  Saves the Int value with the key provided.
     *
     *  @param key      The String value to be used as key.
     *  @param value    The Int value to be saved in SharedPrefs.
     */
    fun saveInt(key: String, value: Int) {
        prefs.putInt(key, value)
        notifyKeyListeners(key)
    }

    /**
     *  Loads the Int value for the given key that is already saved in SharedPrefs.
     *
     *  @param key               The key which is used to retrieve value.
     *  @param defaultValue      Value to be returned if it can not found any value with given key.
     *  @return                  The Int value is already saved in SharedPrefs with the given key.
     */
    fun loadInt(key: String, defaultValue: Int): Int? {
        // getInt never returns null here, despite the nullable return type.
        return prefs.getInt(key, defaultValue)
    }

    /**
     *  Saves the Boolean value with the key provided.
     *
     *  @param key        The String value to be used as preference key.
     *  @param value      The Boolean value to be saved in SharedPrefs.
     */
    fun saveBoolean(key: String, value: Boolean) {
        prefs.putBoolean(key, value)
        notifyKeyListeners(key)
    }

    /**
     *  Loads the Boolean value for the given key that is already saved in SharedPrefs.
     *
     *  @param key               The key which is used to retrieve value.
     *  @param defaultValue      Value to be returned if it can not found any value with given key.
     *  @return                  The boolean value is already saved in SharedPrefs with the given key.
     */
    fun loadBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    /**
     * Removes saved values with given keys in SharedPrefs.
     *
     * @param keys      The keys to be removed with their values.
     */
    fun remove(vararg keys: String) {
        // All keys are removed in a single edit. apply writes to disk asynchronously. Removal does
        // not notify key listeners, unlike the save methods.
        prefs.edit().let { editor ->
            keys.forEach {
                editor.remove(it)
            }
            editor.apply()
        }
    }


    private fun notifyKeyListeners(key: String) {
        // The registry is a single shared object, so a listener receives saves made through any
        // MVA10SharedPrefs instance.
        SharedPrefsListenerRegistry.notifyKeyListeners(key)
    }


    /**
     * Registers a change listener for the [key].
     */
    fun addKeyChangeListener(key: String, onKeyChanged: OnPrefChangedListener) {
        SharedPrefsListenerRegistry.addKeyChangeListener(key, onKeyChanged)
    }

    /**
     * Unregisters a change listener.
     */
    fun removeKeyChangeListener(onKeyChanged: OnPrefChangedListener) {
        // Removal goes by listener identity, so one call drops that listener for every key.
        SharedPrefsListenerRegistry.removeKeyChangeListener(onKeyChanged)
    }

}
