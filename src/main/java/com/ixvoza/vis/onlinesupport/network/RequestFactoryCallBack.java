/*
 * Turns a Retrofit string callback into calls on a RequestFactory: the raw body is parsed with
 * Gson into the model class taken from the factory's Request and handed to the factory's success,
 * while transport errors and unparsable bodies become a VFChatError handed to the factory's
 * failure.
 */
package com.ixvoza.vis.onlinesupport.network;

import com.google.gson.Gson;
import com.ixvoza.vis.onlinesupport.chat.Genesys;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RequestFactoryCallBack<T> implements Callback<String> {

    /**
     * Defaults kept when the error carries no response or message, so such failures report code
     * 700 with an empty message.
     */
    private int code = 700;
    private String message = "";
    private Class<T> typeClass;

    private RequestFactory factory;

    public RequestFactoryCallBack(RequestFactory<T> factory) {
            this.factory = factory;
            this.typeClass = factory.getRequest().getModelClass();
    }

    @Override
    public void failure(RetrofitError e) {
        Response response = e.getResponse();
        if (response != null && e != null && e.getMessage() != null) {
            message = e.getMessage();
            code = response.getStatus();
        }
        factory.failure(new VFChatError(code, message));
    }

    @Override
    public void success(final String responseBody, Response response) {
        T object;
        try {

            final Gson gson = new Gson();
            object = gson.fromJson(responseBody, typeClass);

        } catch(Exception e) {
            // The body did not fit the model, so it is tried as a Genesys object: code 800 with
            // its message if that parses, else 98989, which the base factory retries but 800 it
            // does not.
            try {
                Genesys geness = new Gson().fromJson(responseBody, Genesys.class);
                code = 800;
                message = geness.getMessage();
            } catch (Exception e1) {
                code = 98989;
            }
            factory.failure(new VFChatError(code, message));
            return;
        }
        factory.success(object);

    }
}
