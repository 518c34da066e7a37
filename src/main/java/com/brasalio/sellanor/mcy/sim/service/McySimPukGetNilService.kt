/*
 * Fetches SIM PUK data for the logged-in user when that user is a VfMobileUserModel and passes the
 * returned SIMModel straight to onSuccess. Any other logged-in user type ends the service through
 * handleNullSuccess, and no request is sent.
 */
package com.brasalio.sellanor.mcy.sim.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.vf.eSIM.api_model.SIMModel
import com.brasalio.sellanor.vf.eSIM.request.SIMPUKGetRequest
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import javax.inject.Inject

class McySimPukGetNilService @Inject constructor() : NilBaseService<SIMModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)

        val user = VfLoggedUserManager.getLoggedUserModel()
        if (user is VfMobileUserModel) {
            startSIMRequest(user.msisdn)
        } else {
            handleNullSuccess()
        }
    }

    private fun startSIMRequest(msisdn: String) {
        val simRequest = SIMPUKGetRequest("MMC", msisdn)
        // This subscriber is created only to hand simRequest and this service to its constructor
        // and is never stored. Its onNext reports the response as this service's result.
        object : BaseRequestSubscriber<SIMModel>(simRequest, this) {
            override fun onNext(response: SIMModel) {
                this@McySimPukGetNilService.onSuccess(response)
            }
        }
        requestManager.start(simRequest)
    }
}
