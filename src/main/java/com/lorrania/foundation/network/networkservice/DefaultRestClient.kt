package com.lorrania.foundation.network.networkservice

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit interface for the calls a [Request] describes; the body is parsed by the request.
 */
interface DefaultRestClient {

    @GET
    fun get(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryParams: Map<String, String>
    ): Call<ResponseBody>

    @POST
    @FormUrlEncoded
    fun postFormUrl(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryParams: Map<String, String>,
        @FieldMap fields: Map<String, String>
    ): Call<ResponseBody>
}
