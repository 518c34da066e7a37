/*
 * Sends the mail request. startService expects a VfSendMailPostModel, which startSendMailRequest
 * wraps in a VfSendMailPostRequest and starts through requestManager. The subscriber passes the
 * parsed VfSendMailResponseModel straight to onSuccess.
 */
package com.brasalio.sellanor.mvf.tobi.service

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.mvf.tobi.model.VfSendMailResponseModel

import javax.inject.Inject

class VfSendMailPostService @Inject constructor() : BaseService<VfSendMailResponseModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)

        // Data of any other type throws ClassCastException here.
        startSendMailRequest(data as VfSendMailPostModel)
    }

    private fun startSendMailRequest(vfSendMailPostModel: VfSendMailPostModel) {
        val request = VfSendMailPostRequest(vfSendMailPostModel)
        val subscriber = object : BaseRequestSubscriber<VfSendMailResponseModel>(request, this@VfSendMailPostService){
            override fun onNext(vfSendMailResponseModel: VfSendMailResponseModel) {
                onSuccess(vfSendMailResponseModel)
            }


        }
        requestManager.start(request)
    }


}
