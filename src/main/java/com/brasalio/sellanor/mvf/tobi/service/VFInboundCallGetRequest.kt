/*
 * Describes a GET call to gmchat/service/request-inbound-call for MvfBaseRequest that yields an
 * InboundCallResponseModel; the overriding addGenericParameters copies language, selected topic
 * and msisdn from the InboundCallGetModel into URL parameters.
 */
package com.brasalio.sellanor.mvf.tobi.service

import com.brasalio.sellanor.business.request.core.MvfBaseRequest
import com.brasalio.sellanor.network.HttpMethod

class VFInboundCallGetRequest(private val vfInboundGetModel: InboundCallGetModel) : MvfBaseRequest<InboundCallResponseModel>() {

    init {
        resource = "gmchat/service/request-inbound-call"
        httpMethod = HttpMethod.GET
        addGenericParameters = true
    }

    override fun addGenericParameters() {
        addUrlParameter("_language", vfInboundGetModel.language)
        addUrlParameter("_selectedTopic", vfInboundGetModel.selectedTopic)
        addUrlParameter("_msisdn", vfInboundGetModel.msisdn)

    }
}
