/*
 * Holds one process-wide session ID in a MutableStateFlow seeded with a generated UUID, so
 * synchronous reads, suspend reads and flow collectors all see the same current value.
 */
package com.ixvoza.lib.seclibng.common.managers

import com.ixvoza.lib.seclibng.common.interfaces.SharedStorageManager
import com.ixvoza.lib.seclibng.utilities.helpers.UUIDHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal object SharedStorageManagerImp : SharedStorageManager {

    private val sessionIdStateFlow = MutableStateFlow(UUIDHelper.generateUUID())

    override fun getCurrentSessionId(): String {
        return sessionIdStateFlow.value
    }

    override suspend fun getSessionId(): String = sessionIdStateFlow.value

    override fun getSessionIdFlow(): StateFlow<String> {
        return sessionIdStateFlow
    }

    /**
     * Overwrites without checks and always returns true; collectors are not notified when the new
     * ID equals the current one.
     */
    override suspend fun setSessionId(id: String): Boolean {
        sessionIdStateFlow.value = id
        return true
    }
}
