/*
 * Sends a parameterless quick-check request when the service starts and hands the response model,
 * unchanged, to onSuccess.
 */
package com.brasalio.sellanor.vf.consumption.service

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.mvf.home.api_model.MvfQuickCheckRequestModel
import com.brasalio.sellanor.mvf.home.request.MvfQuickCheckRequest

import javax.inject.Inject

class MvfQuickCheckRequestService @Inject constructor() : BaseService<MvfQuickCheckRequestModel>() {
    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)

        // The request takes no arguments, so the data and getCached values only reach the base
        // class through super.startService.
        val request = MvfQuickCheckRequest()

        val rs = object : BaseRequestSubscriber<MvfQuickCheckRequestModel>(request, this) {
            override fun onNext(mvfQuickCheckRequestModel: MvfQuickCheckRequestModel) {
                onSuccess(mvfQuickCheckRequestModel)
            }
        }

        requestManager.start(request)
    }
}
