/*
 * Connects TargetBaseRequest responses, typed as plain String, to the shared BaseErrorManager
 * pipeline but adds no mapping of its own. Every hook returns null, and setServerErrorMessage
 * leaves the model untouched.
 */
package com.brasalio.sellanor.business.error_manager;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.TargetBaseRequest;

import java.util.ArrayList;

public class TargetErrorManager extends BaseErrorManager<String, TargetBaseRequest> {

    public TargetErrorManager(ArrayList<BaseRequestSubscriber> requestSubscriberArrayList, TargetBaseRequest request) {
        super(requestSubscriberArrayList, request);
    }

    /**
     * Returning null from each hook, the fallback included, means no String error is ever turned
     * into a BaseErrorModel by this class.
     */
    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(String businessError) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(String businessError) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(String businessError) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(String businessError) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(String businessError) {
        return null;
    }

    @Override
    protected void setServerErrorMessage(String businessError, BaseErrorModel baseErrorModel) {
    }

}
