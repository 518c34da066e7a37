/*
 * Logs each outgoing request's method, URL, headers and, when present, body at verbose level under
 * the RQST tag, then proceeds with the chain. Headers are turned into JSON through a Moshi map
 * adapter, and the body is turned into text by the format extension.
 */
package com.ixvoza.lib.seclibng.common.network.interceptors

import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class LoggingInterceptor(val logger: Logger) :
    Interceptor {
    @OptIn(ExperimentalStdlibApi::class)
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        logger.logVerbose("RQST", "Request Method: ${request.method}")
        logger.logVerbose("RQST", "Request Url: ${request.url}")
        logger.logVerbose("RQST", "Request Headers: ${moshi(null).adapter<Map<String, String>>().toJson(request.headers.toMap())}")
        if (request.body != null) {
            logger.logVerbose("RQST", "Request Body: ${request.body.format()}")
        }
        // Only the request is logged; the response is returned as it comes back from the chain.
        return chain.proceed(chain.request())
    }
}
