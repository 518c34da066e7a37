/*
 * Typed DataStore preference contract with suspend reads and writes. Reads fall back either to a
 * given default or to null, and Flow variants let callers observe a key over time.
 */
package com.ixvoza.lib.seclibng.common.interfaces

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Each Preferences.Key<T> key fixes the type of the value stored under it.
 */
interface PreferencesManager {
    suspend fun <T> setData(key: Preferences.Key<T>, value: T): Boolean
    suspend fun <T> getData(key: Preferences.Key<T>, default: T): T
    suspend fun <T> getData(key: Preferences.Key<T>): T?
    suspend fun <T> getDataOrSet(key: Preferences.Key<T>, value: T): T
    suspend fun deleteKey(key: Preferences.Key<*>): Boolean
    fun <T> getDataFlow(key: Preferences.Key<T>): Flow<T?>
    fun <T> getDataFlow(key: Preferences.Key<T>, default: T): Flow<T>
}
