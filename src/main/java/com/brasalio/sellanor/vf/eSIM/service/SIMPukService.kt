/*
 * Fetches the logged-in mobile user's SIM PUK and publishes it as a SIMServiceModel. startService
 * either replays cached data or, when getCached is false, builds a PUK GET request from the user's
 * market code and msisdn and starts it. The response is mapped to a model holding only the PUK and
 * passed to onSuccess.
 */
package com.brasalio.sellanor.vf.eSIM.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.vf.eSIM.api_model.SIMModel
import com.brasalio.sellanor.vf.eSIM.api_model.SubscriptionVBO
import com.brasalio.sellanor.vf.eSIM.request.SIMPUKGetRequest
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel

import javax.inject.Inject

class SIMPukService @Inject constructor() : NilBaseService<SIMServiceModel>() {
    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        if (getCached) {
            onSuccess(getCachedData(getCached))
        } else {
            startPuckGetRequest()
        }
    }

    fun startPuckGetRequest() {
        val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        // For a null or non-mobile user this method starts no request and never calls onSuccess.
        if (loggedUserModel != null && loggedUserModel is VfMobileUserModel) {
            loggedUserModel.let {
                val marketCode = addMarketCode(it.isPrepaidUser)
                val msisdn: String = it.msisdn
                val request = SIMPUKGetRequest(marketCode, msisdn)
                val baseRequestSubscriber = object : BaseRequestSubscriber<SIMModel>(request, this) {
                    override fun onNext(response: SIMModel) {
                        onSuccess(createSIMServiceModel(response))
                    }
                }
                requestManager.start(request)
            }

        }
    }

    fun createSIMServiceModel(simModel: SIMModel): SIMServiceModel {
        val serviceModel = SIMServiceModel()
        // Reads the PUK from the first subscription of the first subscriptionVBO entry; a null
        // security leaves simPukNumber null.
        val security = (simModel.subscriptionVBO[0] as SubscriptionVBO).subscriptions[0].security
        serviceModel.simPukNumber = security?.puk
        return serviceModel
    }

    // Market code differs for prepaid and postpaid users
    fun addMarketCode(isPrePaid: Boolean): String {
        // Prepaid users get "MMC", all others "MMO".
        return when (isPrePaid) {
            true -> {
                "MMC"
            }
            false -> {
                "MMO"
            }
        }
    }
}
