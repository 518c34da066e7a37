/*
 * Network contract for fetching settings from a given URL and fetching the home document as string
 * pairs, with a settable retry policy and cancellation of pending calls.
 */
package com.ixvoza.lib.seclibng.core.interfaces

import com.ixvoza.lib.seclibng.core.model.ApiRetry

internal interface CoreNetworkManager {
    fun getSettings(
        settingsUrl:String,
        error: ( (Throwable)   -> Unit)={},
        success: suspend ((Map<String, Any>)   -> Unit)={})

    fun getHomeDoc(
        error: ( (Throwable)   -> Unit)={},
        success: suspend ((List<Pair<String, String>>)   -> Unit)={})

    fun setApiRetry(apiRetry: ApiRetry)
    fun cancelPendingApis()
}
