/*
 * Base for requests whose answer arrives as raw string content through handleTargetResponse. The
 * constructor fixes POST over HTTPS with UTF-8 encoding, a JSON content type, a timeout of 50000
 * and an error manager built on the shared subscriber list. Subclasses implement
 * handleTargetResponse, and subscribers are reached through subscribe and handleNullSuccess.
 */
package com.brasalio.sellanor.vf.offers.overview.request;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.network.HttpProtocol;
import com.brasalio.sellanor.utils.error_manager.TargetErrorManager;

import java.util.ArrayList;

public abstract class TargetBaseRequest<M> extends BaseRequest<M, String, TargetErrorManager> {

    public TargetBaseRequest() {
        super();
        httpMethod = HttpMethod.POST;
        httpProtocol = HttpProtocol.HTTPS;
        encodingMethod = EncodingMethod.UTF8;
        baseErrorManager = new TargetErrorManager(baseRequestSubscribers, this);
        timeOut = 50000;
        contentType = "application/json; charset=UTF-8";
    }

    @Override
    public void addGenericParameters() {
    }

    @Override
    public String detectError(String response) {
        // An empty response maps to null; any other string is returned whole as the detected
        // error.
        return response.isEmpty() ? null : response;
    }

    public abstract void handleTargetResponse(String content);

    /**
     * Adds the subscriber to those that get the answer; a subscriber added twice gets it twice.
     */
    public void subscribe(BaseRequestSubscriber subscriber) {
        baseRequestSubscribers.add(subscriber);
    }

    /**
     * Reports a missing or unreadable answer to every subscriber as an error of type 1000, like
     * BaseService.handleNullSuccess.
     */
    public void handleNullSuccess() {
        BaseErrorModel error = new BaseErrorModel();
        error.setErrorType(1000);
        // Iterates over a copy so that a subscriber which subscribes or removes subscribers inside
        // onError does not disturb the loop with a ConcurrentModificationException.
        for (BaseRequestSubscriber subscriber : new ArrayList<>(baseRequestSubscribers)) {
            subscriber.onError(error);
        }
    }


}
