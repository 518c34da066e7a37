/*
 * Retrofit interface for every verb the request layer sends; each method takes a full URL through
 * @Url and extra headers through @HeaderMap. Bodies and answers travel as raw strings, except
 * HEAD, which yields Call<Void>. Each body verb has two overloads, picked by parameter type: a
 * HashMap is sent as form fields, a String as a JSON body.
 */
package com.brasalio.sellanor.network;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

interface RetrofitAPIs {

    /**
     * Header name constant kept with the interface; no method here uses it.
     */
    String CLASS_NAME_HEADER = "classHeader";

    // region Get, Post

    @Headers("Content-Type: application/json")
    @GET
    Call<String> requestGet(@Url String url, @HeaderMap Map<String, String> headers);

    @HEAD
    @Headers("Content-Type: application/json")
    Call<Void> requestHead(@Url String url, @HeaderMap Map<String, String> headers);


    @FormUrlEncoded
    @POST
    Call<String> requestPost(@Url String url, @FieldMap HashMap<String, String> parameters,
                             @HeaderMap Map<String, String> headers);
    @Headers({"Content-Type: application/json"})
    @POST
    Call<String> requestPost(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);


    @FormUrlEncoded
    @PUT
    Call<String> requestPut(@Url String url, @FieldMap HashMap<String, String> parameters,
                            @HeaderMap Map<String, String> headers);
    @Headers({"Content-Type: application/json"})
    @PUT
    Call<String> requestPut(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);


    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true)
    Call<String> requestDelete(@Url String url, @FieldMap HashMap<String, String> parameters,
                               @HeaderMap Map<String, String> headers);

    @HTTP(method = "DELETE", hasBody = true)
    @Headers({"Content-Type: application/json"})
    Call<String> requestDelete(@Url String url, @Body String body,
                               @HeaderMap Map<String, String> headers);
    // endregion

    @POST
    Call<String> requestMultiPart(@Header("Content-Type") String contentType, @Url String url, @Body String body,
                                @HeaderMap Map<String, String> headers);


    @POST
    @FormUrlEncoded
    Call<String> requestMultiPart(@Header("Content-Type") String contentType, @Url String Url, @FieldMap HashMap<String, String> parameters,
                                  @HeaderMap Map<String, String> headers);
}
