/*
 * Network access contract: builds service objects from classes, runs an Api call with error and
 * suspending success callbacks, and controls retries and pending calls.
 */
package com.ixvoza.lib.seclibng.common.interfaces

import com.ixvoza.lib.seclibng.common.network.Api
import com.ixvoza.lib.seclibng.core.model.ApiRetry

interface NetworkManager {
    fun setApiRetry(apiRetry: ApiRetry)
    fun clearPendingAPIs()
    fun <S> createApiService(serviceClass: Class<S>): S
    fun <T> performNetworkCall(api: Api<T>, error: (Throwable) -> Unit = {}, success: suspend (T) -> Unit = {})
}
