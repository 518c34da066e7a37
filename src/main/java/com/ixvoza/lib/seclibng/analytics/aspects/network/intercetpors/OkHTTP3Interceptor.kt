package com.ixvoza.lib.seclibng.analytics.aspects.network.intercetpors

import android.os.SystemClock
import com.ixvoza.lib.seclibng.analytics.managers.AspectUseCaseImp
import com.ixvoza.lib.seclibng.analytics.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.utilities.helpers.DateHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class OkHTTP3Interceptor : BaseInterceptor(), Interceptor {

    override val tag = "NetworkInterceptor"

    /**
     * Intercepts the request and logs a network event describing the request and its response.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Checks if the request is downloading an Image or not
        return if (isNotDownloadingAnImage(
                contentType = chain.request().header("Content-Type"),
                url = chain.request().url.toString()
            )) {

            // Only requests that passed the filter above get here; that filter reads the request
            // header, not the response type.
            val request: Request = chain.request()
            val headers: MutableMap<String, String> = mutableMapOf()

            // Authorization, Proxy-Authorization and Cookie, in any case, are masked. A repeated
            // header keeps the single value that the name lookup returns.
            request.headers.names().forEach { name ->
                headers[name] = if (isCredentialHeader(name)) "██" else request.headers[name] ?: "NA"
            }

            val eventDescription = NetworkEventDescription(
                requestDate = DateHelper.getDateString(),
                requestHeaders = headers,
                method = request.method,
                url = request.url.toString()
            )

            // elapsedRealtime is monotonic milliseconds, so the fallback duration ignores
            // wall-clock changes.
            val startNs = SystemClock.elapsedRealtime()

            var response: Response? = null

            try {
                // Call the API Request.
                response = chain.proceed(request)

                // In case we have the sentRequestAtMillis and receivedResponseAtMillis, they are
                // used to compute the request response time. Otherwise the time elapsed since
                // the request was started is taken.
                val tookMs: Long = if ((response.receivedResponseAtMillis != 0L)
                    && (response.sentRequestAtMillis != 0L)
                        ) {
                            // For example, sent at 1000 and received at 1250 gives tookMs 250. A
                            // zero in either field means the fallback is used.
                            response.receivedResponseAtMillis - response.sentRequestAtMillis
                        } else {
                            SystemClock.elapsedRealtime() - startNs
                        }

                eventDescription.tookMs = tookMs

                // Check if the content type is not null then get the content type from body
                if (response.body?.contentType() != null) {
                    eventDescription.responseContentType = response.body!!.contentType().toString()
                }
                eventDescription.protocol = response.protocol.toString()
                eventDescription.responseCode = response.code
                eventDescription.responseMessage = response.message

            } catch (exception: Exception) {
                eventDescription.error = exception.toString()
                eventDescription.tookMs = SystemClock.elapsedRealtime() - startNs
                AspectUseCaseImp.logException(tag, exception.toString())
                throw exception
            } finally {
                // Runs on both success and failure, so every filtered request logs exactly one
                // event.
                logNetworkEvent(eventDescription)
            }

            response!!
        } else {
            // Image and asset requests pass through without any event.
            chain.proceed(chain.request())
        }
    }

    private fun isCredentialHeader(name: String): Boolean =
        name.equals("Authorization", ignoreCase = true) ||
            name.equals("Proxy-Authorization", ignoreCase = true) ||
            name.equals("Cookie", ignoreCase = true)

}
