/*
 * POST request to a fixed host that asks whether personal agents are available, with its own error
 * manager in place of the MvfBaseRequest setup. The no-arg constructor sets the collection type,
 * and the agent constructor adds the id after it.
 */
package com.brasalio.sellanor.business.request.mvf.personal_agent;

import com.brasalio.sellanor.utils.error_manager.VfGenesysAgentAvailabilityErrorManager;
import com.brasalio.sellanor.business.model.api.mvf.presonal_agent.MvfPersonalAgentAvailabilityModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfPersonalAgentAvailabilityRequest extends BaseRequest<MvfPersonalAgentAvailabilityModel, MvfPersonalAgentAvailabilityModel, VfGenesysAgentAvailabilityErrorManager> {
    public MvfPersonalAgentAvailabilityRequest() {
        baseURL = "www.vodafone.de";
        resource = "gmchat/service/agent-availability-v2";
        httpMethod = HttpMethod.POST;
        // The error manager gets the subscriber list and this request, so it is created after the
        // other fields are set.
        baseErrorManager = new VfGenesysAgentAvailabilityErrorManager(baseRequestSubscribers, this);
        addUrlParameter("_collection_type", "personal");
    }

    /**
     * Runs the no-arg constructor first, so "_collection_type" is set before "_id"; for example,
     * agent "42" yields both parameters.
     */
    public MvfPersonalAgentAvailabilityRequest(String agentId) {
        this();
        addUrlParameter("_id", agentId);
    }

    /**
     * Empty override, so no generic parameters are added to this request.
     */
    @Override
    public void addGenericParameters() {

    }


    /**
     * Always returns null, whatever the response text is.
     */
    @Override
    public MvfPersonalAgentAvailabilityModel detectError(String response) {
        return null;
    }
}
