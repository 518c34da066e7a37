/*
 * Specializes the generic error manager for the personal agent availability request and model,
 * passing the subscriber list and request straight to the base constructor. Every error-resolution
 * hook returns null for any input. This holds whether the error is resolved by code, code text,
 * text, fallback or request. Setting the server error message leaves the error model untouched.
 */
package com.brasalio.sellanor.utils.error_manager;

import com.brasalio.sellanor.business.model.api.mvf.presonal_agent.MvfPersonalAgentAvailabilityModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.mvf.personal_agent.request.MvfPersonalAgentAvailabilityRequest;

import java.util.ArrayList;

public class VfGenesysAgentAvailabilityErrorManager extends BaseErrorManager<MvfPersonalAgentAvailabilityModel, MvfPersonalAgentAvailabilityRequest> {

    public VfGenesysAgentAvailabilityErrorManager(ArrayList<BaseRequestSubscriber> baseRequestSubscriberList, MvfPersonalAgentAvailabilityRequest request) {
        super(baseRequestSubscriberList, request);
    }

    /**
     * Returns null without reading businessError; the other resolution hooks below follow the same
     * pattern.
     */
    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(MvfPersonalAgentAvailabilityModel businessError) {

        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(MvfPersonalAgentAvailabilityModel businessError) {

        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(MvfPersonalAgentAvailabilityModel businessError) {

        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(MvfPersonalAgentAvailabilityModel businessError) {

        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(MvfPersonalAgentAvailabilityModel businessError) {

        return null;
    }


    /**
     * The body is empty, so neither businessError nor errorModel is read or changed.
     */
    @Override
    protected void setServerErrorMessage(MvfPersonalAgentAvailabilityModel businessError, BaseErrorModel errorModel) {

    }


}
