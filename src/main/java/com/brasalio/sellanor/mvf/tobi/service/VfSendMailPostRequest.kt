/*
 * Describes a POST to the taf/sendmail resource. Each VfSendMailPostModel field is added as a URL
 * parameter in addGenericParameters rather than sent as a body.
 */
package com.brasalio.sellanor.mvf.tobi.service

import com.brasalio.sellanor.business.request.core.MvfBaseRequest
import com.brasalio.sellanor.mvf.tobi.model.VfSendMailResponseModel
import com.brasalio.sellanor.network.HttpMethod

class VfSendMailPostRequest(private val vfSendMailPostModel: VfSendMailPostModel) : MvfBaseRequest<VfSendMailResponseModel>() {


    init {
        resource = "taf/sendmail"
        httpMethod = HttpMethod.POST
        addGenericParameters = true
    }

    override fun addGenericParameters() {
        addUrlParameter("ctlfile", vfSendMailPostModel.ctlfile)
        addUrlParameter("msisdn", vfSendMailPostModel.msisdn)
        addUrlParameter("type", vfSendMailPostModel.type)
        addUrlParameter("accountType", vfSendMailPostModel.accountType)
        // The parameter name is the lowercase waitingtime, unlike the camel-case property name.
        addUrlParameter("waitingtime", vfSendMailPostModel.waitingTime)
        addUrlParameter("topic", vfSendMailPostModel.topic)
    }


}
