package com.ixvoza.lib.seclibng.analytics.interfaces

/**
 * A network call logged by the app itself: started with an id, then logged with its result.
 */
interface NetworkEventUseCase {
    fun startNetworkEvent(id: Int, url: String, httpType: String, requestHeaders: Map<String, String>)
    fun logNetworkEvent(id: Int, statusCode: Int, responseContentType: String?, responseMessage: String?, error: String?)
}
