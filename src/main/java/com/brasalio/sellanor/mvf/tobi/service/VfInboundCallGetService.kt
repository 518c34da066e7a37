/*
 * Runs the inbound-call lookup as a BaseService. startService casts its data to
 * InboundCallGetModel, wraps it in a VFInboundCallGetRequest and starts it through requestManager.
 * A BaseRequestSubscriber tied to the request and this service passes each
 * InboundCallResponseModel to onSuccess.
 */
package com.brasalio.sellanor.mvf.tobi.service

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.core.BaseService

import javax.inject.Inject

class VfInboundCallGetService @Inject
constructor() : BaseService<InboundCallResponseModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)

        // Data that is not an InboundCallGetModel, null included, makes this cast throw.
        startInboundCallRequest(data as InboundCallGetModel)
    }

    private fun startInboundCallRequest(inboundCallGetModel: InboundCallGetModel) {
        val inboundCallRequest = VFInboundCallGetRequest(inboundCallGetModel)
        val subscriber = object : BaseRequestSubscriber<InboundCallResponseModel>(inboundCallRequest, this) {
            override fun onNext(inboundCallResponseModel: InboundCallResponseModel) {
                // The qualified this@ reaches the service's onSuccess, not a member of the
                // anonymous subscriber with that name.
                this@VfInboundCallGetService.onSuccess(inboundCallResponseModel)
            }


        }
        requestManager.start(inboundCallRequest)
    }
}
