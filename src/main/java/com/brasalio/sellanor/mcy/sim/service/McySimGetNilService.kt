/*
 * Loads SIM data for a logged mobile user. The service sends a SIMRequest with "MMC" and the
 * user's msisdn and emits the response unchanged. Any other user type finishes through
 * handleNullSuccess.
 */
package com.brasalio.sellanor.mcy.sim.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.vf.eSIM.api_model.SIMModel
import com.brasalio.sellanor.vf.eSIM.request.SIMRequest
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel

import javax.inject.Inject

class McySimGetNilService @Inject constructor() : NilBaseService<SIMModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        val user = VfLoggedUserManager.getLoggedUserModel()
        // The smart cast to VfMobileUserModel is what makes msisdn available here.
        if (user is VfMobileUserModel) startSIMRequest(user.msisdn)
        else handleNullSuccess()
    }

    private fun startSIMRequest(msisdn: String) {
        val request = SIMRequest("MMC", msisdn)
        object : BaseRequestSubscriber<SIMModel>(request, this) {
            override fun onNext(simModel: SIMModel) {
                // The SIMModel is passed through with no changes.
                this@McySimGetNilService.onSuccess(simModel)
            }
        }
        requestManager.start(request)
    }
}
