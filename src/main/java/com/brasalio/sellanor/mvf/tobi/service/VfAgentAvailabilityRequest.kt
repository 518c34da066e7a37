/*
 * Configures a call to gmchat/service/agent-availability-v2 that yields a
 * VfAgentAvailabilityResponseModel, with the HTTP method chosen by the caller and media sent as
 * the _media URL parameter.
 */
package com.brasalio.sellanor.mvf.tobi.service

import com.brasalio.sellanor.business.request.core.MvfBaseRequest
import com.brasalio.sellanor.mvf.tobi.model.VfAgentAvailabilityResponseModel
import com.brasalio.sellanor.network.HttpMethod

class VfAgentAvailabilityRequest(private val media: String, requestHttpMethod: HttpMethod?, requestBody: String?) : MvfBaseRequest<VfAgentAvailabilityResponseModel>() {
    init {
        this.resource = "gmchat/service/agent-availability-v2"
        this.httpMethod = requestHttpMethod
        addGenericParameters = true

        // The body is set only for POST; with GET or a null method, requestBody is ignored and
        // body is not assigned here.
        if (requestHttpMethod == HttpMethod.POST) {
            this.body = requestBody
        }

    }

    override fun addGenericParameters() {
        addUrlParameter("_media", media)
    }
}
