/*
 * Runs the agent-availability request as a BaseService. startService casts its data to
 * AgentAvailabilityRequestModel, builds a VfAgentAvailabilityRequest from its media, method and
 * body, and hands it to requestManager. A BaseRequestSubscriber bound to that request and this
 * service forwards each parsed response to onSuccess.
 */
package com.brasalio.sellanor.mvf.tobi.service

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.mvf.tobi.model.VfAgentAvailabilityResponseModel

import javax.inject.Inject

class VfAgentAvailabilityService @Inject constructor() : BaseService<VfAgentAvailabilityResponseModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)

        // Any data that is not an AgentAvailabilityRequestModel, null included, makes this cast
        // throw.
        startAgentAvailabilityGetRequest(data as AgentAvailabilityRequestModel)
    }

    private fun startAgentAvailabilityGetRequest(agentModel: AgentAvailabilityRequestModel) {
        val agentAvailabilityRequest = VfAgentAvailabilityRequest(agentModel.media, agentModel.httpMethod, agentModel.body)
        val subscriber = object : BaseRequestSubscriber<VfAgentAvailabilityResponseModel>(agentAvailabilityRequest, this) {
            override fun onNext(agentAvailabilityResponse: VfAgentAvailabilityResponseModel) {
                onSuccess(agentAvailabilityResponse)
            }
        }
        requestManager.start(agentAvailabilityRequest)
    }
}
