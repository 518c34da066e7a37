/*
 * Adapts the shared NetworkManager to the core module's two requests, home document and settings.
 * It creates one CoreApiServices instance, wraps each endpoint in its request type, and passes the
 * caller's error and success callbacks through unchanged. Cancellation and retry policy are
 * forwarded directly.
 */
package com.ixvoza.lib.seclibng.core.managers

import com.ixvoza.lib.seclibng.common.interfaces.NetworkManager
import com.ixvoza.lib.seclibng.common.network.HomeDocApi
import com.ixvoza.lib.seclibng.common.network.SettingsMapApi
import com.ixvoza.lib.seclibng.core.interfaces.CoreNetworkManager
import com.ixvoza.lib.seclibng.core.model.ApiRetry
import com.ixvoza.lib.seclibng.core.network.CoreApiServices

internal class CoreNetworkManagerImp(
    private val networkManager: NetworkManager,
) : CoreNetworkManager {

    /**
     * Built once at construction, so networkManager must be able to create services by then.
     */
    private val coreApiServices: CoreApiServices = networkManager.createApiService(CoreApiServices::class.java)

    override fun cancelPendingApis() {
        networkManager.clearPendingAPIs()
    }

    override fun getHomeDoc(
        error: (Throwable) -> Unit,
        success: suspend (links: List<Pair<String, String>>) -> Unit,
    ) {
        networkManager.performNetworkCall(
            HomeDocApi(coreApiServices::getHomeDoc),
            error,
            success
        )
    }

    override fun getSettings(
        settingsUrl: String,
        error: (Throwable) -> Unit,
        success: suspend (settings: Map<String, Any>) -> Unit,
    ) {
        networkManager.performNetworkCall(
            SettingsMapApi { coreApiServices.getSettings(settingsUrl) },
            error,
            success
        )
    }

    override fun setApiRetry(apiRetry: ApiRetry) {
        networkManager.setApiRetry(apiRetry)
    }
}
