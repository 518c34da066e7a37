/*
 * Adapts a general storage manager to what the core module needs. Settings are kept as string
 * preferences, and the retry policy is read from JSON with a fallback to a default. Session id,
 * settings URL, URL saving and user id calls are passed straight through to the wrapped storage
 * manager.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.core.managers

import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager
import com.ixvoza.lib.seclibng.common.managers.PreferencesConstants
import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.core.interfaces.CoreStorageManager
import com.ixvoza.lib.seclibng.core.model.ApiRetry
import com.ixvoza.lib.seclibng.core.utils.Defaults
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.StateFlow

internal class CoreStorageManagerImp(private val storageManager: StorageManager) : CoreStorageManager {

    override suspend fun getApiRetry(): ApiRetry {
        var apiRetry : ApiRetry? = null
        // The retry policy is stored as a JSON string under "network_retry". If the key is absent,
        // apiRetry stays null.
        val json = storageManager.getPreference(stringPreferencesKey("network_retry"))

        json?.let {
            try {
                // Parse errors are swallowed, and a stored JSON null also yields null, so both
                // cases fall through to the default below.
                val adapter = moshi(null).adapter<ApiRetry?>()
                apiRetry = adapter.fromJson(it)
            } catch (ignored: Exception) {}
        }

        // For example, a missing key or a stored value of "{bad" both return
        // Defaults.DEFAULT_API_RETRY.
        return apiRetry ?: Defaults.DEFAULT_API_RETRY
    }

    override suspend fun getLastSettingCheckTime(): Long {
        // Returns 0 when no check time has been recorded yet.
        return storageManager.getPreference(PreferencesConstants.KEY_START_DATE_FOR_SETTINGS, 0L)
    }

    override fun getSessionId(): String = storageManager.getCurrentSessionId()

    override fun getSessionIdFlow(): StateFlow<String> = storageManager.getSessionIdFlow()

    override fun getSettingsUrl(): String? = storageManager.getUrl("http://a42.ixvoza.com/rels/sec/settings")

    /**
     * Writes every entry even after one fails, and returns false if any write failed. An empty map
     * returns true. Strings are stored as they are (the getters read numbers from them), other values
     * as JSON.
     */
    override suspend fun saveSettings(settings: Map<String, Any>): Boolean {
        var result = true
        settings.forEach { (key, value) ->
            val adapter = moshi(null).adapter<Any>()
            // For example, "5" is stored as 5, while listOf(1, 2) is serialized and stored as
            // [1,2].
            val storage = storageManager.setPreference(stringPreferencesKey(key), value as? String ?: adapter.toJson(value))

            if (!storage) {
                result = false
            }
        }
        return result
    }

    override fun saveUrls(urls: Map<String, String>) = storageManager.saveUrls(urls)

    override suspend fun setLastSettingCheckTime(timeInMillis: Long): Boolean {
        // Shares its key with getLastSettingCheckTime, so a value written here is what that getter
        // returns.
        return storageManager.setPreference(PreferencesConstants.KEY_START_DATE_FOR_SETTINGS, timeInMillis)
    }

    override fun setUserId(userId: String?) = storageManager.setUserId(userId)

}
