/*
 * Retrofit callback that turns the raw JSON string into the request's model class and forwards the
 * result to its RequestFactory. A body that can't be parsed is tried as a second model class, and
 * its message is reported under code 800. If that parse also fails, the error is reported under
 * the invalid-JSON code.
 */
package com.ixvoza.vis.mchat.network;

import com.google.gson.Gson;
import com.ixvoza.vis.mchat.Genesys;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RequestFactoryCallBack<T> implements Callback<String> {

   private RequestFactory factory;
   /**
    * Starts at 700 with an empty message; failure keeps these values when there is no HTTP
    * response, such as on a network error.
    */
   private int code = ErrorConstants.UNKNOWN;
   private String message = "";
   private Class<T> clazz;

   public RequestFactoryCallBack(RequestFactory<T> controllerFactory) {

      this.factory = controllerFactory;
      this.clazz = factory.getRequest().getModelClass();
   }

   @Override
   public void failure(RetrofitError re) {

      Response response = re.getResponse();

      if (response != null && re != null && re.getMessage() != null) {
         message = re.getMessage();
         code = response.getStatus();
      }

      factory.failure(new VFChatError(code, message));

   }


   @Override
   public void success(String data, Response response) {

      T object;
      try {

         Gson gson = new Gson();
         object = gson.fromJson(data, clazz);

      } catch (Exception e) {
         try {
            Gson gson = new Gson();
            Genesys genesys = gson.fromJson(data, Genesys.class);
            code = ErrorConstants.GENESYS;
            message = genesys.getMessage();
         } catch (Exception e1) {
            code = ErrorConstants.INVALID_JSON;
         }

         factory.failure(new VFChatError(code, message));
         return;
      }
      factory.success(object);

   }

}
