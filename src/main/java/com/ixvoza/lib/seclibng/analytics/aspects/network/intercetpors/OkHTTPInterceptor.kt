/*
 * Adds an interceptor on BaseInterceptor whose intercept method takes an OkHttp chain and reads
 * its request.
 */
package com.ixvoza.lib.seclibng.analytics.aspects.network.intercetpors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Unfinished interceptor: [intercept] always throws a [NullPointerException].
 */
internal class OkHTTPInterceptor : BaseInterceptor() {

    /**
     * logNetworkEvent uses this as the log tag.
     */
    override val tag = "OkHTTPInterceptor"

    @Throws(IOException::class)
    fun intercept(chain: Interceptor.Chain): Response {
        chain.request()

        throw NullPointerException()

    }
}
