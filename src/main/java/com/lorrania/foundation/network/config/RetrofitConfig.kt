package com.lorrania.foundation.network.config

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Retrofit set up from a base url, the interceptors added to the builder (in order) and an
 * optional body logger.
 */
class RetrofitConfig private constructor(private val retrofit: Retrofit) {

    fun <T> createClient(tClass: Class<T>): T = retrofit.create(tClass)

    class Builder {
        private var url: String? = null
        private var enableLogger = false
        private val interceptors = mutableListOf<Interceptor>()

        fun url(url: String) = apply { this.url = url }

        /** Null leaves logging off. */
        fun enableLogger(enableLogger: Boolean?) = apply { this.enableLogger = enableLogger == true }

        fun addInterceptor(interceptor: Interceptor) = apply { interceptors.add(interceptor) }

        fun build(): RetrofitConfig {
            val client = OkHttpClient.Builder().apply {
                interceptors.forEach { addInterceptor(it) }
                if (enableLogger) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            }.build()
            return RetrofitConfig(
                Retrofit.Builder()
                    .baseUrl(checkNotNull(url) { "RetrofitConfig needs a url" })
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            )
        }
    }
}
