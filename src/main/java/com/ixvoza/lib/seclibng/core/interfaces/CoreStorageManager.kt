/*
 * Storage contract for settings, saved URLs, the last settings-check time, session and user ids,
 * and the retry policy; the suspend members must be called from a coroutine.
 */
package com.ixvoza.lib.seclibng.core.interfaces

import com.ixvoza.lib.seclibng.core.model.ApiRetry
import kotlinx.coroutines.flow.StateFlow

internal interface CoreStorageManager {
   suspend fun saveSettings(settings: Map<String, Any>):Boolean
   fun getSettingsUrl():String?
   fun getSessionIdFlow():StateFlow<String>
   /**
    * Pairs with setLastSettingCheckTime, which stores the value in milliseconds.
    */
   suspend fun getLastSettingCheckTime():Long
   suspend fun setLastSettingCheckTime(timeInMillis: Long):Boolean
   fun setUserId(userId: String?):String?
   fun saveUrls(urls: Map<String, String>)
   fun getSessionId(): String
   suspend fun getApiRetry():ApiRetry
}
