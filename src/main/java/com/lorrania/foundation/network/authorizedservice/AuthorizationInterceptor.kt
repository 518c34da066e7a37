/*
 * OkHttp interceptor that stamps each request with one fixed Authorization header before passing
 * it on.
 */
package com.lorrania.foundation.network.authorizedservice

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationInterceptor(private val tokenType: String? = null, private val token: String) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val newRequest = originalRequest.newBuilder()
            .header(
                "Authorization",
                (tokenType ?: "Bearer") + " " + token
            ).build()
        return chain.proceed(newRequest)
    }
}
