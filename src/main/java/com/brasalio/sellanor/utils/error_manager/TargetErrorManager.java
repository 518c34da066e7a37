/*
 * Error manager for TargetBaseRequest calls that adds no classification of its own. The server
 * message is not copied, and every business-error hook returns null, so only behaviour inherited
 * from BaseErrorManager applies.
 */
package com.brasalio.sellanor.utils.error_manager;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.vf.offers.overview.request.TargetBaseRequest;

import java.util.ArrayList;

public class TargetErrorManager extends BaseErrorManager<String, TargetBaseRequest> {
    /**
     * Hands the subscribers and the request to BaseErrorManager unchanged.
     */
    public TargetErrorManager(ArrayList<BaseRequestSubscriber> subscribers, TargetBaseRequest request) {
        super(subscribers, request);
    }

    @Override
    protected void setServerErrorMessage(String serverErrorMessage, BaseErrorModel baseErrorModel) {
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(String errorCodeText) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(String errorCodeText) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(String errorCodeText) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(String errorFallBackText) {
        return null;
    }

    /**
     * No request type is special-cased here, so this always returns null.
     */
    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(String serverErrorCode) {
        return null;
    }
}
