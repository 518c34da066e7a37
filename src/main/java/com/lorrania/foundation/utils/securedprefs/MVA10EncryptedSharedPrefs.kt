/*
 * Stores strings, ints and booleans in one preference file named mva10_secured_prefs, encrypted
 * with a master key kept in the Android Keystore. The file is opened lazily on first access, and
 * each save or load then invokes its callback on the caller's thread before returning.
 */
package com.lorrania.foundation.utils.securedprefs

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * Class for handling modern shared preferences using AES-GCM
 * Keys are encrypted with AES256-SIV and values with AES256-GCM
 */
class MVA10EncryptedSharedPrefs(context: Context) :
    AbstractMVA10SecuredSharedPrefs {

    /**
     * Built on first use, so constructing this class does no keystore or file work; later calls
     * reuse the same instance.
     */
    internal val prefs by lazy {
        EncryptedSharedPreferences.create(
            "mva10_secured_prefs",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun saveString(key: String, value: String?, onSuccess: () -> Unit) {
        prefs.putString(key, value)
        onSuccess()
    }

    override fun loadString(key: String, defaultValue: String, onSuccess: (value: String?) -> Unit) {
        // The callback runs synchronously, and a missing key yields defaultValue.
        return onSuccess(prefs.getString(key, defaultValue))
    }

    override fun saveInt(key: String, value: Int, onSuccess: () -> Unit) {
        prefs.putInt(key, value)
        onSuccess()
    }

    override fun loadInt(key: String, defaultValue: Int, onSuccess: (value: Int?) -> Unit) {
        return onSuccess(prefs.getInt(key, defaultValue))
    }

    override fun saveBoolean(key: String, value: Boolean, onSuccess: () -> Unit) {
        prefs.putBoolean(key, value)
        onSuccess()
    }

    override fun loadBoolean(key: String, defaultValue: Boolean, onSuccess: (value: Boolean?) -> Unit) {
        return onSuccess(prefs.getBoolean(key, defaultValue))
    }
}
