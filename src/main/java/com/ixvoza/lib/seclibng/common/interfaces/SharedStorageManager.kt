package com.ixvoza.lib.seclibng.common.interfaces

import ry.p0_2

internal interface SharedStorageManager {
    suspend fun getSessionId(): String
    fun getSessionIdFlow(): p0_2<String>
    fun getCurrentSessionId(): String
    /**
     * Returns whether the id was stored; AppStateLifeCycleLogger announces the new id either way.
     */
    suspend fun setSessionId(id: String): Boolean
}
