/*
 * Builds a single Retrofit instance per builder with a Gson JSON converter, and getService returns
 * OpenidConnectClient implementations backed by it.
 */
package com.lorrania.foundation.openid.service

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class OpenidConnectClientBuilder(baseUrl: String) {

    private val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    fun getService(): OpenidConnectClient {
        return retrofit.create(OpenidConnectClient::class.java)
    }

}
