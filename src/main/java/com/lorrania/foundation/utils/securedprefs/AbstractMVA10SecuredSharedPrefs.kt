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
