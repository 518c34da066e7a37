package com.lorrania.foundation.utils.securedprefs

import android.content.Context
import android.os.Build

/**
 * Factory function to create a secured shared preferences instance.
 * Uses encrypted shared preferences on SDK 23 or above, legacy secured preferences otherwise.
 */
fun createPrefs(context: Context): AbstractMVA10SecuredSharedPrefs {
    // EncryptedSharedPreferences needs API 23, so older devices fall back to the legacy
    // implementation.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        MVA10EncryptedSharedPrefs(context)
    } else {
        MVA10LegacySecuredSharedPrefs(context)
    }
}

/**
 * Key-value storage whose values are kept encrypted. Results come through the callbacks, so an
 * implementation may answer later or on another thread.
 */
interface AbstractMVA10SecuredSharedPrefs {
    fun saveString(key: String, value: String?, onSuccess: () -> Unit)
    fun loadString(key: String, defaultValue: String, onSuccess: (String?) -> Unit)
    fun saveInt(key: String, value: Int, onSuccess: () -> Unit)
    fun loadInt(key: String, defaultValue: Int, onSuccess: (Int?) -> Unit)
    fun saveBoolean(key: String, value: Boolean, onSuccess: () -> Unit)
    fun loadBoolean(key: String, defaultValue: Boolean, onSuccess: (Boolean?) -> Unit)
}
