package com.ixvoza.lib.seclibng.common.managers

import androidx.datastore.preferences.core.stringPreferencesKey

object PreferencesConstants {
    const val SHARED_PREFERENCE_NAME = "config"

    /**
     * The start date is kept as a string value under this key.
     */
    val KEY_START_DATE_FOR_SETTINGS =  stringPreferencesKey("START_DATE_FOR_SETTINGS")
}
