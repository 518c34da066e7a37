package com.ixvoza.lib.seclibng.common.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/** Names the instance's trace source on every library request. */
internal class HeaderInterceptor(private val vfTraceId: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("x-vf-trace-source", vfTraceId).build())
}
