package com.ixvoza.vis.mchat.network;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.http.EncodedPath;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

/**
 * Retrofit service used by RequestFactory. Both methods call the resource path under the base URL
 * and pass the raw string to the callback: GET puts the parameters in the query string, and POST
 * form-encodes them in the body.
 */
interface RequestMethod {

   @GET("/{resource}")
   public void requestGet(@EncodedPath("resource") String resource, @QueryMap HashMap<String, String> otherParameters, Callback<String> callback);

   @FormUrlEncoded
   @POST("/{resource}")
   public void requestPost(@EncodedPath("resource") String resource, @FieldMap HashMap<String, String> otherParameters, Callback<String> callback);

}
