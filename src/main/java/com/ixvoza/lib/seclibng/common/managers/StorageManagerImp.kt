/*
 * Combines an in-memory user ID and link map with persisted preferences and a delegated session
 * ID. Session ID calls pass straight to the shared storage manager, while install ID, session
 * count and generic preference calls go to the preferences manager. The session count uses -1 as a
 * sentinel: once disableSessionsCount stores it, incrementSessionCount no longer writes a new
 * value.
 */
package com.ixvoza.lib.seclibng.common.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixvoza.lib.seclibng.common.interfaces.PreferencesManager
import com.ixvoza.lib.seclibng.common.interfaces.SharedStorageManager
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager
import com.ixvoza.lib.seclibng.utilities.hashString
import com.ixvoza.lib.seclibng.utilities.validateUserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

internal class StorageManagerImp(
    private val sharedStorageManager: SharedStorageManager,
    private val preferencesManager: PreferencesManager
) : StorageManager {

    /**
     * Starts as "NA", but setUserId can leave it null; getUserId maps null back to "NA".
     */
    private var userId: String? = "NA"

    private val installIdKey = "KEY_INSTALL_ID"
    private val sessionCountKey = "KEY_SESSION_COUNT"
    /**
     * Filled only by saveUrls and read by getUrl, which returns null for a key it does not hold.
     */
    private val linksUrls = mutableMapOf<String, String>()

    override fun getUserId(): String {
        return userId ?: "NA"
    }

    override fun getUrl(key: String): String? {
        return linksUrls[key]
    }

    override fun getCurrentSessionId(): String {
        return sharedStorageManager.getCurrentSessionId()
    }

    override suspend fun getSessionId(): String = sharedStorageManager.getSessionId()

    override fun getSessionIdFlow(): StateFlow<String> {
        return sharedStorageManager.getSessionIdFlow()
    }

    override suspend fun getInstallId(): String {

        // A new random UUID is built on each call and passed to getDataOrSet as the value to use
        // when the key has no entry.
        return preferencesManager.getDataOrSet(
            stringPreferencesKey(installIdKey),
            UUID.randomUUID().toString()
        )
    }

    override fun setUserId(userId: String?): String? {
        // Clearing first means a null or invalid input removes any earlier ID, so the result is
        // null in both cases and getUserId then reports "NA".
        this.userId = null

        if (userId == null) {
            return this.userId
        }

        // Validation and hashing both use the trimmed value, so surrounding spaces do not change
        // the hash.
        val trimmedUserId = userId.trim()
        if (validateUserId(trimmedUserId)) {
            this.userId = trimmedUserId.hashString()
        }

        return this.userId
    }

    override suspend fun disableSessionsCount() {
        setPreference(intPreferencesKey(sessionCountKey), -1)
    }

    override suspend fun incrementSessionCount(): Boolean {
        val localSessionCount = getSessionCount()

        // Example: a stored count of 4 is written back as 5 and the write result is returned. With
        // nothing stored, the default 0 becomes 1. A stored -1 returns false with no write.
        if (localSessionCount == -1) {
            return false
        }

        return setPreference(intPreferencesKey(sessionCountKey), localSessionCount + 1)
    }

    override suspend fun getSessionCount(): Int {
        return getPreference(intPreferencesKey(sessionCountKey), 0)
    }

    override fun getSessionCountFlow(): Flow<Int> {
        return getPreferenceFlow(intPreferencesKey(sessionCountKey), 0)
    }

    override fun saveUrls(links: Map<String, String>) {
        // Clearing first drops keys from an earlier call that are absent from the new map.
        linksUrls.clear()
        linksUrls.putAll(links)
    }

    /**
     * The two-argument preference helpers fall back to the given default, while the one-argument
     * forms return a nullable value. All of them delegate straight to the preferences manager.
     */
    override suspend fun <T> getPreference(
        key: Preferences.Key<T>,
        defaultValue: T
    ): T {
        return preferencesManager.getData(key, defaultValue)
    }

    override fun <T> getPreferenceFlow(
        key: Preferences.Key<T>,
        defaultValue: T
    ): Flow<T> {
        return preferencesManager.getDataFlow(key, defaultValue)
    }

    override suspend fun <T> getPreference(key: Preferences.Key<T>): T? {
        return preferencesManager.getData(key)
    }

    override fun <T> getPreferenceFlow(key: Preferences.Key<T>): Flow<T?> {
        return preferencesManager.getDataFlow(key)
    }

    override suspend fun <T> setPreference(key: Preferences.Key<T>, value: T): Boolean {
        return preferencesManager.setData(key, value)
    }

    override suspend fun <T> deletePreference(key: Preferences.Key<T>): Boolean {
        return preferencesManager.deleteKey(key)
    }
}
