/*
 * Wraps a Preferences DataStore to read typed values as change-filtered flows or one-shot suspend
 * reads, and to write or remove single keys. Every read goes through the shared data flow, so a
 * failed read looks like absent keys and yields the default or null. Every write goes through the
 * lambda-based setData, which reports success as a Boolean.
 */
package com.ixvoza.lib.seclibng.common.managers

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.ixvoza.lib.seclibng.common.interfaces.PreferencesManager
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class PreferencesManagerImp(private val dataStore: DataStore<Preferences>) :
    PreferencesManager {

    // Read failures fall back to empty preferences; other errors propagate
    private val data: Flow<Preferences>
        get() = dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }

    /**
     * distinctUntilChanged stops collectors from getting repeats when writes to other keys leave
     * this key's value the same.
     */
    override fun <T> getDataFlow(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
        data.map { preferences ->
            preferences[key] ?: defaultValue
        }.distinctUntilChanged()

    override fun <T> getDataFlow(key: Preferences.Key<T>): Flow<T?> =
        data.map { preferences -> preferences[key] }.distinctUntilChanged()

    /**
     * Takes the first value of the nullable flow, so the default is used only when the key is
     * absent or the read failed.
     */
    override suspend fun <T> getData(key: Preferences.Key<T>, defaultValue: T): T =
        getDataFlow(key).first() ?: defaultValue

    override suspend fun <T> getData(key: Preferences.Key<T>): T? = getDataFlow(key).first()

    override suspend fun <T> getDataOrSet(key: Preferences.Key<T>, value: T): T {
        // Writes and returns value only when the key is absent. For example, a missing key with
        // value 5 stores 5 and returns 5. The write's Boolean result is not checked.
        return getData(key) ?: value.apply { setData(key, value) }
    }

    override suspend fun <T> setData(key: Preferences.Key<T>, value: T): Boolean =
        setData { it[key] = value }


    override suspend fun deleteKey(key: Preferences.Key<*>): Boolean =
        setData { it.remove(key) }

    /**
     * Any exception thrown by the edit, other than cancellation, yields false instead of propagating.
     */
    suspend fun setData(transform: suspend (MutablePreferences) -> Unit): Boolean =
        try {
            dataStore.edit { transform(it) }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
}
