package com.ixvoza.lib.seclibng.common.network.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** An unsuccessful response fails the call, so its events stay stored for the next flush. */
internal class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code} ${response.message}")
        }
        return response
    }
}
