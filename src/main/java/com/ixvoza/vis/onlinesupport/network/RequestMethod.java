/*
 * Retrofit interface with a GET sending parameters as a query string and a form-encoded POST
 * sending them as body fields, both giving the raw body as a String to the callback.
 */
package com.ixvoza.vis.onlinesupport.network;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.http.EncodedPath;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

interface RequestMethod {

    /**
     * The resource is inserted without URL encoding, so it may contain slashes.
     */
    @GET("/{resource}")
     void requestGet(@EncodedPath("resource") String resource, @QueryMap HashMap<String, String> parameters, Callback<String> responseCallback);

    @FormUrlEncoded
    @POST("/{resource}")
     void requestPost(@EncodedPath("resource") String resource, @FieldMap HashMap<String,String> parameters, Callback<String> responseCallback);

}
