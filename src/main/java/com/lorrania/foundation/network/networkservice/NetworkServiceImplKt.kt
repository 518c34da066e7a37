@file:JvmName("NetworkServiceImplKt")

package com.lorrania.foundation.network.networkservice

import com.lorrania.foundation.network.config.RetrofitConfig

/**
 * @param RestClient Retrofit Interface
 * @param Response Api Response class
 * @param retrofitConfig a retrofitConfig
 * @param enableLogger to open logger for all networking
 * @param url a baseUrl for retrofit
 */

fun <Response, RestClient> createCustomNetworkService(
    retrofitConfig: RetrofitConfig.Builder?,
    enableLogger: Boolean? = null,
    url: String,
    service: (networkService: NetworkService<Response, RestClient>) -> Unit
): NetworkServiceImpl<Response, RestClient> {
    val networkService = NetworkServiceImpl<Response, RestClient>()
    if (retrofitConfig != null) {
        // A supplied builder still gets this call's url and enableLogger applied to it before
        // build.
        networkService.retrofitConfig = retrofitConfig.url(url)
            .enableLogger(enableLogger)
            .build()
    } else {
        // With no builder, init builds a default RetrofitConfig from the same url and
        // enableLogger.
        networkService.init(url, enableLogger)
    }
    // The callback runs synchronously, after retrofitConfig is set, so createRestClient already
    // works inside it. The same instance is then returned.
    service(networkService)
    return networkService
}

/**
 * @param Response Api Response class
 * @param enableLogger to open logger for all networking
 * @param url a baseUrl for retrofit
 */

fun <Response> createNetworkService(
    url: String,
    enableLogger: Boolean? = null,
    service: (networkService: NetworkService<Response, DefaultRestClient>) -> Unit
): NetworkServiceImpl<Response, DefaultRestClient> =
    createCustomNetworkService<Response, DefaultRestClient>(
        retrofitConfig = null,
        url = url,
        enableLogger = enableLogger,
        service = service
    )


/**
 * @param Response Api Response class
 * @param retrofitConfig a retrofitConfig
 * @param enableLogger to open logger for all networking
 * @param url a baseUrl for retrofit
 */

fun <Response> createNetworkService(
    retrofitConfig: RetrofitConfig.Builder?,
    enableLogger: Boolean? = null,
    url: String,
    service: (networkService: NetworkService<Response, DefaultRestClient>) -> Unit
): NetworkServiceImpl<Response, DefaultRestClient> =
    createCustomNetworkService<Response, DefaultRestClient>(
        retrofitConfig, enableLogger, url, service
    )
