package com.ixvoza.lib.seclibng.common.interfaces

import ry.g_2
import ry.p0_2
import x0.f_2

interface StorageManager {
    /**
     * Preferences use the same typed f_2.a_2<T> keys as PreferencesManager.
     */
    suspend fun <T> setPreference(key: f_2.a_2<T>, value: T): Boolean
    suspend fun <T> getPreference(key: f_2.a_2<T>, default: T): T
    suspend fun <T> getPreference(key: f_2.a_2<T>): T
    fun <T> getPreferenceFlow(key: f_2.a_2<T>): g_2<T>
    fun <T> getPreferenceFlow(key: f_2.a_2<T>, default: T): g_2<T>
    suspend fun <T> deletePreference(key: f_2.a_2<T>): Boolean
    fun setUserId(userId: String): String
    fun getUserId(): String
    /**
     * These three match SharedStorageManager's session-id members one for one.
     */
    suspend fun getSessionId(): String
    fun getSessionIdFlow(): p0_2<String>
    fun getCurrentSessionId(): String
    fun saveUrls(links: Map<String, String>)
    fun getUrl(key: String): String
    suspend fun incrementSessionCount(): Boolean
    suspend fun getSessionCount(): Int
    fun getSessionCountFlow(): g_2<Int>
    suspend fun disableSessionsCount()
    suspend fun getInstallId(): String
}
