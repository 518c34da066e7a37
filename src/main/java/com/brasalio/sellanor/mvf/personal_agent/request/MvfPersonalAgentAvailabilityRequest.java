/*
 * Builds a POST request that asks the agent-availability resource whether an agent is available,
 * using the base URL and protocol from the build constants. It always tags the request as a
 * personal collection, and the one-argument form also adds the agent id.
 */
package com.brasalio.sellanor.mvf.personal_agent.request;

import com.brasalio.sellanor.business.model.api.mvf.presonal_agent.MvfPersonalAgentAvailabilityModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.utils.error_manager.VfGenesysAgentAvailabilityErrorManager;

public class MvfPersonalAgentAvailabilityRequest extends BaseRequest<MvfPersonalAgentAvailabilityModel, MvfPersonalAgentAvailabilityModel, VfGenesysAgentAvailabilityErrorManager> {
	public MvfPersonalAgentAvailabilityRequest(String agentId) {
		// The agent id parameter is added after the fixed settings and the collection-type
		// parameter that the no-argument constructor sets up.
		this();
		addUrlParameter("_id", agentId);
	}

	public MvfPersonalAgentAvailabilityRequest() {
		super();
		this.baseURL = BuildConstants.getMvfBaseUrl();
		this.httpProtocol = BuildConstants.getMvfProtocol();
		this.httpMethod = HttpMethod.POST;
		this.resource = "gmchat/service/agent-availability-v2";
		// The error manager receives the request's subscribers, so its error reports reach the
		// same listeners as normal responses.
		this.baseErrorManager = new VfGenesysAgentAvailabilityErrorManager(baseRequestSubscribers, this);
		addUrlParameter("_collection_type", "personal");
	}

    @Override
    public MvfPersonalAgentAvailabilityModel detectError(String jsonString) {
        return null;
    }

    @Override
    public void addGenericParameters() {

    }
}
