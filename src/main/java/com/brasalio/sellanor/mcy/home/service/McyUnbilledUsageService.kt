/*
 * Gets the logged-in user's unbilled usage, taking a cached McyUnbilledModel when getCachedData
 * returns one and otherwise sending an McyUnbilledRequest. startService records the home-flow flag
 * and then chooses cache or network, and both paths end in onSuccess.
 */
package com.brasalio.sellanor.mcy.home.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.McyUnbilledModel
import com.brasalio.sellanor.mcy.home.request.McyUnbilledRequest
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel

import javax.inject.Inject

class McyUnbilledUsageService @Inject constructor() : NilBaseService<McyUnbilledModel>() {
    init {
        cacheEnabled = true
    }

    /**
     * Only a VfMobileUserModel triggers a request; with a null or other user nothing is sent and
     * onSuccess is never called.
     */
    fun startRequest() {

        var isRoamingAgreement = false
        var isUcmUser = false

        val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        // Prepaid users send roaming agreement true plus their UCM status, and everyone else sends
        // false for both.
        if (loggedUserModel != null && loggedUserModel is VfPrepaidUserModel) {
            isRoamingAgreement = true
            isUcmUser = loggedUserModel.isUcmUser()
        }

        if (loggedUserModel != null && loggedUserModel is VfMobileUserModel) {
            val request = McyUnbilledRequest(
                loggedUserModel.getFormattedMsisdn(),
                isRoamingAgreement,
                isUcmUser
            )
            // The subscriber attaches itself to the request on construction
            object : BaseRequestSubscriber<McyUnbilledModel>(request, this) {
                override fun onNext(mcyUnbilledModel: McyUnbilledModel) {
                    onSuccess(mcyUnbilledModel)
                }
            }
            requestManager.start(request)
        }
    }

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)

        if (data != null) {
            // data must be a String-keyed map, and HOME_FLOW, when present, must hold a Boolean.
            var hashMap = data as HashMap<String,Any>
            if(hashMap.containsKey("HOME_FLOW")){
                inHomeFlow = hashMap["HOME_FLOW"] as Boolean
            }
        }


        // inHomeFlow is already set here, so both the cached and the network path see it.
        val loggedModel = getCachedData(getCached)
        if (loggedModel == null) {
            startRequest()
        } else {
            onSuccess(loggedModel)
        }
    }
}
