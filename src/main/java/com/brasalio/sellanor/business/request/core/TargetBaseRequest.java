/*
 * Sets up requests whose error type is a plain String. The constructor fixes the base URL, POST
 * over HTTP, UTF-8 encoding and a timeout value of 50000. It also builds an error manager from the
 * subscriber list and this request.
 */
package com.brasalio.sellanor.business.request.core;

import com.brasalio.sellanor.utils.error_manager.TargetErrorManager;
import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.network.HttpProtocol;

public class TargetBaseRequest<M> extends BaseRequest<M, String, TargetErrorManager> {

    public TargetBaseRequest() {
        baseURL = "fcapi.example";
        httpMethod = HttpMethod.POST;
        httpProtocol = HttpProtocol.HTTP;
        encodingMethod = EncodingMethod.UTF8;

        baseErrorManager = new TargetErrorManager(baseRequestSubscribers, this);

        timeOut = 50000;
    }

    @Override
    public void addGenericParameters() {
    }

    @Override
    public String detectError(String response) {
        if (!response.isEmpty()) {
            return response;
        } else {
            return null;
        }

    }
}
