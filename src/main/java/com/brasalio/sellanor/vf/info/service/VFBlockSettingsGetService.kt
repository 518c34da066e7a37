/*
 * Fetches the logged-in mobile user's call settings and passes the parsed BlockSettingsModel to
 * onSuccess. startService builds and starts the request first, then calls the base class. A
 * subscriber made with the request and this service forwards each response. Nothing is sent unless
 * the logged user is a VfMobileUserModel.
 */
package com.brasalio.sellanor.vf.info.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.vf.info.api_model.BlockSettingsModel
import com.brasalio.sellanor.vf.info.request.BlockSettingsGetRequest
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel

import javax.inject.Inject

class VFBlockSettingsGetService @Inject constructor() : NilBaseService<BlockSettingsModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        startGetSettings()
        super.startService(data, getCached)
    }

    fun startGetSettings() {
        val userModel = VfLoggedUserManager.getLoggedUserModel()
        // For other user types no request is built or started.
        if (userModel is VfMobileUserModel) {
            val request =
                BlockSettingsGetRequest(addMarketCode(userModel.isPrepaidUser), userModel.msisdn)
            object : BaseRequestSubscriber<BlockSettingsModel>(request, this) {
                override fun onNext(response: BlockSettingsModel) {
                    onSuccess(response)
                }
            }
            requestManager.start(request)
        }
    }

    /**
     * Prepaid gives MMO and anything else gives MMC; the result becomes the market-code parameter.
     */
    fun addMarketCode(isPrePaid: Boolean): String {
        return when (isPrePaid) {
            true -> "MMO"
            false -> "MMC"
        }
    }
}
