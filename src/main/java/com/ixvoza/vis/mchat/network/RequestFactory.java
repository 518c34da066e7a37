/*
 * Sends one configured Request through a Retrofit adapter and routes the outcome back through
 * success and failure, which callers override in anonymous subclasses. RequestFactoryCallBack
 * parses the reply and calls one of these two methods. The base failure resends on the listed HTTP
 * codes and on the invalid-JSON code until the request's retry limit is reached. After that, or
 * for any other code, it reports the error to the VFChat singleton.
 */
package com.ixvoza.vis.mchat.network;

import com.google.gson.Gson;
import com.ixvoza.vis.mchat.VFChat;

import retrofit.RestAdapter;

public class RequestFactory<T> {

   private RequestMethod method;
   private RestAdapter requestManagerAdapter;
   private Request request;

   public RequestFactory(Request request) {

      this.request = request;

   }

   private void setRequestMangerAdapter() {
      try {

         // A new adapter is built on every executeRequest call, including retries.
         requestManagerAdapter = (new RestAdapter.Builder()).setConverter(new JsonCleaner(new Gson())).setEndpoint(request.getBaseURL()).build();

      } catch (Exception e) {

         failure(new VFChatError(ErrorConstants.UNKNOWN, ""));
      }
   }

   public void executeRequest() {

      setRequestMangerAdapter();

      // If building the adapter threw, nothing is sent; failure has already run with code 700.
      if (requestManagerAdapter != null) {

         method = requestManagerAdapter.create(RequestMethod.class);

         if (request.getHttpMethod().equals(HttpMethod.Get)) {
            method.requestGet(request.getResource(), request.getParameters(), new RequestFactoryCallBack<T>(this));
         } else {
            method.requestPost(request.getResource(), request.getParameters(), new RequestFactoryCallBack<T>(this));
         }

      }

   }

   public void success(T data) {

   }

   public void failure(VFChatError error) {
      if (error.getCode() == 400 || error.getCode() == 404 || error.getCode() == 406 || error.getCode() == 408 || error.getCode() == 500 || error.getCode() == 501 || error.getCode() == 502 || error.getCode() == 503 || error.getCode() == 504 ||

              error.getCode() == ErrorConstants.INVALID_JSON) {


         // Example: with a max retry of 2, failures at current 0 and 1 resend and bump the
         // counter; at current 2 the error goes to the session listeners.
         if (getRequest().getMaxRetry() > getRequest().getCurrentRetry()) {
            executeRequest();
            getRequest().incrementCurrent();

         } else {
            VFChat.getVFChat().notifyListenersOnSessionError(error);
         }
      } else {
         VFChat.getVFChat().notifyListenersOnSessionError(error);
      }

   }

   public Request getRequest() {
      return request;
   }
}
