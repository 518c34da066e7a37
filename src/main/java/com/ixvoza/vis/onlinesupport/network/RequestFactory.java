package com.ixvoza.vis.onlinesupport.network;

import com.google.gson.Gson;
import com.ixvoza.vis.onlinesupport.VfOnlineSupport;

import retrofit.RestAdapter;

/**
 * Runs one configured Request; T is the model class the response body is parsed into. Subclasses
 * override success and failure to deliver results.
 */
public class RequestFactory<T> {

    private RestAdapter requestManagerAdapter;
    private Request request;
    private RequestMethod method;

    public RequestFactory(Request request) {
        this.request = request;
    }

    /**
     * Builds a new adapter on every execute, including retries. If building throws (a missing or
     * blank base URL), failure gets code 700 and the field keeps its earlier value, which is null
     * on the first call.
     */
    private void setRequestMangerAdapter() {

        try {
            RestAdapter.Builder builder = new RestAdapter.Builder()
                    .setConverter(new JsonCleaner(
                            new Gson()
                    ))
                    .setEndpoint(request.getBaseURL());
            RestAdapter adapter = builder.build();
            requestManagerAdapter = adapter;
        } catch(Exception e) {
            failure(new VFChatError(ErrorConstants.UNKNOWN, ""));
        }

    }

    public void executeRequest() {
        setRequestMangerAdapter();
        // A null adapter means nothing is sent; failure has already been called.
        if(requestManagerAdapter != null) {
            method = requestManagerAdapter.create(RequestMethod.class);
            if(request.getHttpMethod().equals(HttpMethod.Get)) {
                method.requestGet(request.getResource(), request.getParameters(), new RequestFactoryCallBack<T>(this));
            } else {
                method.requestPost(request.getResource(),  request.getParameters(), new RequestFactoryCallBack<T>(this));
            }
        }

    }

    public void failure(VFChatError error) {
        // Codes for which the request is retried while retries remain; 98989 marks an unparsable response
        boolean isSessionError = error.getCode() == 400
                                    || error.getCode() == 404
                                    || error.getCode() == 406
                                    || error.getCode() == 408
                                    || error.getCode() == 500
                                    || error.getCode() == 501
                                    || error.getCode() == 502
                                    || error.getCode() == 503
                                    || error.getCode() == 504
                                    || error.getCode() == 98989;



          // The retry count lives on the Request, which RequestManager reuses for every call of
          // that type. With maxRetry 3 and current 0, the request is resent three times before
          // listeners are notified.
          if (isSessionError && request.getMaxRetry() > request.getCurrentRetry()) {
            executeRequest();
            request.incrementCurrent();
          } else {
            VfOnlineSupport.getInstance().getVfChat().notifyListenersOnSessionError(error);
          }
    }

    public void success(T genericObject) {

    }

    public Request getRequest() {
        return request;
    }
}
