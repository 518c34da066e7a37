/*
 * Session id contract offering a suspend read, an observable StateFlow, a non-suspending current
 * value and a write that reports success.
 */
package com.ixvoza.lib.seclibng.common.interfaces

import kotlinx.coroutines.flow.StateFlow

interface SharedStorageManager {
    suspend fun getSessionId(): String
    fun getSessionIdFlow(): StateFlow<String>
    fun getCurrentSessionId(): String
    suspend fun setSessionId(id: String): Boolean
}
