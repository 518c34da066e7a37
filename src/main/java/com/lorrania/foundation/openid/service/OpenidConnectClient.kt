/*
 * Declares Retrofit calls to an OpenID Connect provider, one reading the discovery configuration
 * and one requesting tokens. Each returns a Call whose JSON body is decoded into the given type,
 * and nothing is sent until it is executed or enqueued.
 */
package com.lorrania.foundation.openid.service

import com.lorrania.foundation.openid.OpenidConfiguration
import com.lorrania.foundation.openid.TokenResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface OpenidConnectClient {
    @GET
    @Headers("Accept: application/json")
    fun getOpenidConfiguration(@Url discoveryUrl: String): Call<OpenidConfiguration>

    /**
     * Sends all six values as form fields in one body, passing grant_type and scope through
     * unchanged.
     */
    @POST
    @FormUrlEncoded
    @Headers("Accept: application/json")
    fun getOpenidTokens(@Url tokenEndpoint: String,
                        @Field("client_id") clientId: String,
                        @Field("client_secret") clientSecret: String,
                        @Field("grant_type") grantType: String,
                        @Field("scope") scope: String,
                        @Field("username") username: String,
                        @Field("password") password: String): Call<TokenResponse>
}
