/*
 * Builds a Retrofit instance for a given base URL. Its OkHttp client adds header, logging,
 * response and gzip interceptors, and its Moshi converter includes HomeDocAdapter for decoding
 * link lists. buildRetrofit is the public entry point and creates a new client on each call.
 */
package com.ixvoza.lib.seclibng.common.network

import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.common.network.interceptors.GzipRequestInterceptor
import com.ixvoza.lib.seclibng.common.network.interceptors.HeaderInterceptor
import com.ixvoza.lib.seclibng.common.network.interceptors.LoggingInterceptor
import com.ixvoza.lib.seclibng.common.network.interceptors.ResponseInterceptor
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds retrofit instances with the library's okHttp client and interceptors
 */
internal object RetrofitBuilder {

    /**
     * Application interceptors run in the order they are added, so requests pass through the
     * header interceptor first and the gzip interceptor last, and responses come back in reverse
     * order.
     */
    private fun createOkHttpClient(
        vfTraceId: String,
        logger: Logger,
    ): OkHttpClient =
        OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(vfTraceId))
            .addInterceptor(LoggingInterceptor(logger))
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(GzipRequestInterceptor())
            .build()

    private fun createRetrofit(
        environmentUrl: String,
        vfTraceId: String,
        logger: Logger,
    ): Retrofit {
        val client: OkHttpClient = createOkHttpClient(vfTraceId = vfTraceId, logger = logger)
        // Retrofit's baseUrl rejects an environmentUrl whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(environmentUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi(HomeDocAdapter())))
            .build()
    }

    fun buildRetrofit(environmentUrl: String, vfTraceId: String, logger: Logger): Retrofit {
        return createRetrofit(environmentUrl = environmentUrl, vfTraceId = vfTraceId, logger)
    }
}
