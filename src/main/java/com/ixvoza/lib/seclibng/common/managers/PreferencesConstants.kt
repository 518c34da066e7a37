package com.ixvoza.lib.seclibng.common.managers

import androidx.datastore.preferences.core.longPreferencesKey

object PreferencesConstants {
    const val SHARED_PREFERENCE_NAME = "config"

    /**
     * The start date is kept as a long value (milliseconds) under this key.
     */
    val KEY_START_DATE_FOR_SETTINGS =  longPreferencesKey("START_DATE_FOR_SETTINGS")
}
