package com.lorrania.foundation.network.networkservice

import com.google.gson.Gson
import com.lorrania.foundation.network.cachingcontroller.CachingAdapter
import com.lorrania.foundation.network.config.RetrofitConfig
import io.reactivex.Observable
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.HttpException

/**
 * One api call: a full url, its type, headers, query params, form fields and the class the
 * JSON body is parsed into. Built by [Builder] and sent by [cacheableApiCall].
 */
class Request private constructor(builder: Builder) {

    val url: String = checkNotNull(builder.url) { "Request needs a url" }
    val type: RequestType = builder.type
    val headers: Map<String, String> = HashMap(builder.headers)
    val queryParams: Map<String, String> = HashMap(builder.queryParams)
    val fields: Map<String, String> = HashMap(builder.fields)
    val responseClass: Class<*> = checkNotNull(builder.responseClass) { "Request needs a response class" }
    val cachingAdapter: CachingAdapter<*>? = builder.cachingAdapter
    val retrofitConfig: RetrofitConfig.Builder? = builder.retrofitConfig

    /**
     * Sends the call on the io scheduler; the parsed body or the failure (an HttpException for a
     * non-2xx answer) comes back on the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> execute(responseCallback: (T) -> Unit, errorCallback: (Throwable) -> Unit) {
        createCustomNetworkService<Any, DefaultRestClient>(
            retrofitConfig, url = url.toHttpUrl().resolve("/").toString()
        ) { service ->
            val client = service.createRestClient(DefaultRestClient::class.java)
            service.execute(Observable.fromCallable {
                val call = when (type) {
                    RequestType.GET -> client.get(url, headers, queryParams)
                    RequestType.POST_FORM_URL -> client.postFormUrl(url, headers, queryParams, fields)
                }
                val response = call.execute()
                if (!response.isSuccessful) throw HttpException(response)
                response.body()!!.use { Gson().fromJson(it.charStream(), responseClass) }
            }, { responseCallback(it as T) }, errorCallback)
        }
    }

    class Builder {
        internal var url: String? = null
        internal var type: RequestType = RequestType.GET
        internal val headers = HashMap<String, String>()
        internal val queryParams = HashMap<String, String>()
        internal val fields = HashMap<String, String>()
        internal var responseClass: Class<*>? = null
        internal var cachingAdapter: CachingAdapter<*>? = null

        /** Interceptors for this call (the authorization one is added here). */
        var retrofitConfig: RetrofitConfig.Builder? = null

        fun url(url: String, type: RequestType) = apply {
            this.url = url
            this.type = type
        }

        fun addHeader(key: String, value: String) = apply { headers[key] = value }

        fun addHeaders(headers: Map<String, String>) = apply { this.headers.putAll(headers) }

        fun addField(key: String, value: String) = apply { fields[key] = value }

        fun addFields(fields: Map<String, String>) = apply { this.fields.putAll(fields) }

        fun addQueryParams(queryParams: Map<String, String>) = apply { this.queryParams.putAll(queryParams) }

        fun response(responseClass: Class<*>) = apply { this.responseClass = responseClass }

        /** A cached value that the adapter's retrieveOnCondition accepts answers without a call. */
        fun cachingAdapter(cachingAdapter: CachingAdapter<*>) = apply { this.cachingAdapter = cachingAdapter }

        fun build() = Request(this)

        fun <T> cacheableApiCall(responseCallback: (T) -> Unit, errorCallback: (Throwable) -> Unit) =
            com.lorrania.foundation.network.networkservice.cacheableApiCall(this, responseCallback, errorCallback)
    }
}

/**
 * Answers from the request's caching adapter when it holds an accepted value, else makes the
 * call and saves its result to the adapter before handing it on.
 */
@Suppress("UNCHECKED_CAST")
fun <Response> cacheableApiCall(
    builder: Request.Builder,
    responseCallback: (Response) -> Unit,
    errorCallback: (Throwable) -> Unit
) {
    val request = builder.build()
    val cache = request.cachingAdapter as CachingAdapter<Response>?
        ?: return request.execute(responseCallback, errorCallback)
    cache.retrieveData { data ->
        if (data != null && cache.retrieveOnCondition(data)) {
            responseCallback(data)
        } else {
            request.execute<Response>({ response -> cache.saveData(response) { responseCallback(response) } }, errorCallback)
        }
    }
}
