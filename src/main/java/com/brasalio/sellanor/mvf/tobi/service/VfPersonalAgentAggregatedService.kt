/*
 * Builds a PersonalAgentModel in stages from three chained calls: the index service decides
 * whether the user has a personal agent, the availability service sets that agent's status, and
 * the inbound-call service fills in a hotline number. Every stage writes into the one
 * personalAgentModel, and the stages pass it to onSuccess, so a receiver can get the same object
 * more than once as its fields fill in. startService must be given a String topic. That topic is
 * used for the hotline lookup unless the agent is Available.
 */
package com.brasalio.sellanor.mvf.tobi.service

import android.text.Html

import com.google.gson.Gson
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel
import com.brasalio.sellanor.mvf.home.service.MvfIndexService
import com.brasalio.sellanor.mvf.tobi.model.VfAgentAvailabilityResponseModel
import com.brasalio.sellanor.network.HttpMethod

import javax.inject.Inject

class VfPersonalAgentAggregatedService @Inject constructor() : BaseService<PersonalAgentModel>() {

    /**
     * Shared result that each callback changes in place. Because onSuccess receives this same
     * object, holders of it see later updates such as the hotline number.
     */
    var personalAgentModel = PersonalAgentModel()
        private set

    /**
     * Sent to the inbound-call lookup whenever the agent status is not Available.
     */
    lateinit var selectedTopic: String

    @Inject
    lateinit var mvfIndexService: MvfIndexService

    @Inject
    lateinit var agentAvailabilityService: VfAgentAvailabilityService

    @Inject
    lateinit var inboundCallGetService: VfInboundCallGetService

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        startIndexService()
        // Data that is not a String throws ClassCastException here.
        selectedTopic = data as String
    }

    private fun startIndexService() {
        val baseServiceSubscriber = object : BaseServiceSubscriber<MvfIndexModel>(this) {
            override fun onNext(mvfIndexModel: MvfIndexModel) {
                val hasPersonalAgent = mvfIndexModel.isHasPersonalAgent
                // A false flag or a missing agent object ends the chain at once with
                // hasPersonalAgent = false. No availability or hotline request is made.
                if (!hasPersonalAgent || mvfIndexModel.personalAgent == null) {
                    personalAgentModel.hasPersonalAgent = false
                    onSuccess(personalAgentModel)
                } else {
                    personalAgentModel.hasPersonalAgent = true
                    // Missing fields become empty strings. Name parts are HTML-decoded, so
                    // "M&uuml;ller" becomes "Müller".
                    personalAgentModel.agentId = if (mvfIndexModel.personalAgent?.agentID == null) "" else mvfIndexModel.personalAgent?.agentID!!
                    personalAgentModel.name = if (mvfIndexModel.personalAgent?.name == null) "" else Html.fromHtml(mvfIndexModel.personalAgent?.name).toString()
                    personalAgentModel.lastName = if (mvfIndexModel.personalAgent?.lastName == null) "" else Html.fromHtml(mvfIndexModel.personalAgent?.lastName).toString()
                    // agentId was just set to a non-null String, so the !! holds here.
                    startAgentAvailabilityRequest(personalAgentModel.agentId!!, "${mvfIndexModel.msisdn}")
                }
            }

            override fun _onError(t: Throwable?) {
                // Authentication errors that are BaseErrorModel instances go to handleAuthError.
                // Any other failure sets hasPersonalAgent to null, a third state apart from true
                // and false.
                if (isAuthenticationErrorReturn(t) && t is BaseErrorModel) {
                    handleAuthError(t)
                    return
                }
                personalAgentModel.hasPersonalAgent = null
                onSuccess(personalAgentModel)
            }
        }
        mvfIndexService.subscribePresenterSubscriber(baseServiceSubscriber)
    }


    private fun startAgentAvailabilityRequest(agentID: String, msisdn: String) {

        // Gson serializes these fields into the JSON body of the POST.
        val bodyModel = AgentAvailabilityBodyModel()
        bodyModel._collection_type = "personal"
        bodyModel._id = agentID
        val requestModel = AgentAvailabilityRequestModel("Personal_Agent_voice", HttpMethod.POST, Gson().toJson(bodyModel))
        val baseServiceSubscriber = object : BaseServiceSubscriber<VfAgentAvailabilityResponseModel>(this) {
            override fun onNext(agentAvailabilityResponse: VfAgentAvailabilityResponseModel) {
                // A missing status passes through as the empty string and so maps to Away.
                personalAgentModel.status = getPersonalAgentStatus(agentAvailabilityResponse.status ?: "")
                onSuccess(personalAgentModel)
                // The hotline lookup runs after both success and failure, so an Away agent still
                // gets a number for the selected topic.
                startInboundCallRequest(msisdn, personalAgentModel.status)
            }

            override fun _onError(throwable: Throwable?) {
                personalAgentModel.status = AgentStatue.Away
                startInboundCallRequest(msisdn, personalAgentModel.status)
                onSuccess(personalAgentModel)
            }

        }
        agentAvailabilityService.subscribePresenterSubscriber(baseServiceSubscriber, requestModel)
    }

    private fun startInboundCallRequest(msisdn: String, status: AgentStatue?) {
        // For example, Available sends the topic "Personal Agent", while Busy, Away or null falls
        // back to selectedTopic.
        val topic = if (status == AgentStatue.Available) "Personal Agent" else selectedTopic
        val inboundCallGetModel = InboundCallGetModel("de", topic, msisdn)
        val baseServiceSubscriber = object : BaseServiceSubscriber<InboundCallResponseModel>(this) {
            override fun onNext(inboundCallResponseModel: InboundCallResponseModel) {
                // The number is only stored on the shared model, and this subscriber does not call
                // onSuccess. On error the previous hotLineNumber stays.
                personalAgentModel.hotLineNumber = inboundCallResponseModel.hotlineNumber
            }

            override fun _onError(throwable: Throwable?) {

            }
        }
        inboundCallGetService.subscribePresenterSubscriber(baseServiceSubscriber, inboundCallGetModel)
    }

    /**
     * "R" maps to Available and "B" to Busy. Any other code, including the empty string, maps to
     * Away.
     */
    private fun getPersonalAgentStatus(status: String): AgentStatue {
        return when (status) {
            "R" -> AgentStatue.Available
            "B" -> AgentStatue.Busy
            else -> AgentStatue.Away
        }
    }

    /**
     * Emits the model with the auth error attached instead of agent data.
     */
    private fun handleAuthError(baseErrorModel: BaseErrorModel) {
        personalAgentModel.hasAuthError = true
        personalAgentModel.authError = baseErrorModel
        onSuccess(personalAgentModel)
    }

    enum class AgentStatue {
        Available,
        Busy,
        Away
    }
}
