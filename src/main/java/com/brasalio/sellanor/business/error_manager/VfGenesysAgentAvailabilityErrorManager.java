/*
 * Connects MvfPersonalAgentAvailabilityRequest and its MvfPersonalAgentAvailabilityModel response
 * to the error pipeline without translating anything. All five hooks return null and
 * setServerErrorMessage writes nothing, so neither a server code nor a server text is copied onto
 * a BaseErrorModel.
 */
package com.brasalio.sellanor.business.error_manager;

import com.brasalio.sellanor.business.model.api.mvf.presonal_agent.MvfPersonalAgentAvailabilityModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.personal_agent.MvfPersonalAgentAvailabilityRequest;

import java.util.ArrayList;

/**
 * Because every hook returns null, a 401, 403 or any other code in an availability response
 * triggers none of the password retry, cookie clearing or queue clearing done by MvfErrorManager.
 */
public class VfGenesysAgentAvailabilityErrorManager extends BaseErrorManager<MvfPersonalAgentAvailabilityModel, MvfPersonalAgentAvailabilityRequest> {

    public VfGenesysAgentAvailabilityErrorManager(ArrayList<BaseRequestSubscriber> requestSubscriberArrayList, MvfPersonalAgentAvailabilityRequest request) {
        super(requestSubscriberArrayList, request);
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(MvfPersonalAgentAvailabilityModel businessError) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(MvfPersonalAgentAvailabilityModel businessError) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(MvfPersonalAgentAvailabilityModel businessError) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(MvfPersonalAgentAvailabilityModel businessError) {
        // The fallback also returns null, so this manager yields no model even for an error that
        // no other hook matched.
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(MvfPersonalAgentAvailabilityModel businessError) {
        return null;
    }

    @Override
    protected void setServerErrorMessage(MvfPersonalAgentAvailabilityModel businessError, BaseErrorModel baseErrorModel) {
    }

}
