package com.ixvoza.lib.seclibng.common.interfaces

import ry.g_2
import x0.f_2

/**
 * Each f_2.a_2<T> key fixes the type of the value stored under it.
 */
interface PreferencesManager {
    suspend fun <T> setData(key: f_2.a_2<T>, value: T): Boolean
    suspend fun <T> getData(key: f_2.a_2<T>, default: T): T
    suspend fun <T> getData(key: f_2.a_2<T>): T
    suspend fun <T> getDataOrSet(key: f_2.a_2<T>, value: T): T
    suspend fun deleteKey(key: f_2.a_2<*>): Boolean
    fun <T> getDataFlow(key: f_2.a_2<T>): g_2<T>
    fun <T> getDataFlow(key: f_2.a_2<T>, default: T): g_2<T>
}
