/*
 * Wider storage contract that joins typed preferences with a user id, a session id and session
 * count, saved URL links looked up by key, and an install id. Its preference methods mirror
 * PreferencesManager, with default and nullable variants.
 */
package com.ixvoza.lib.seclibng.common.interfaces

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface StorageManager {
    /**
     * Preferences use the same typed Preferences.Key<T> keys as PreferencesManager.
     */
    suspend fun <T> setPreference(key: Preferences.Key<T>, value: T): Boolean
    suspend fun <T> getPreference(key: Preferences.Key<T>, default: T): T
    suspend fun <T> getPreference(key: Preferences.Key<T>): T?
    fun <T> getPreferenceFlow(key: Preferences.Key<T>): Flow<T?>
    fun <T> getPreferenceFlow(key: Preferences.Key<T>, default: T): Flow<T>
    suspend fun <T> deletePreference(key: Preferences.Key<T>): Boolean
    fun setUserId(userId: String?): String?
    fun getUserId(): String
    suspend fun getSessionId(): String
    fun getSessionIdFlow(): StateFlow<String>
    fun getCurrentSessionId(): String
    fun saveUrls(links: Map<String, String>)
    fun getUrl(key: String): String?
    suspend fun incrementSessionCount(): Boolean
    suspend fun getSessionCount(): Int
    fun getSessionCountFlow(): Flow<Int>
    suspend fun disableSessionsCount()
    suspend fun getInstallId(): String
}
