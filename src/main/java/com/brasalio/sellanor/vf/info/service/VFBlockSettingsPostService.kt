/*
 * Sends edited call settings back to the server for the logged-in mobile user. startService stores
 * the BlockSettingsModel passed as data, then startPostSettings turns it into JSON with Gson as
 * the body, posts it, and forwards the returned model to onSuccess. The field must be set before
 * startPostSettings runs, because the body is read from it.
 */
package com.brasalio.sellanor.vf.info.service

import com.google.gson.Gson
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.vf.info.api_model.BlockSettingsModel
import com.brasalio.sellanor.vf.info.request.BlockSettingsPostRequest
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel

import javax.inject.Inject

class VFBlockSettingsPostService @Inject constructor() : NilBaseService<BlockSettingsModel>() {
    var blockSettingsModel: BlockSettingsModel? = null

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // The cast throws if data is null or another type; unlike the GET service, this runs after
        // the base startService.
        blockSettingsModel = data as BlockSettingsModel
        startPostSettings()
    }

    fun startPostSettings() {
        val userModel = VfLoggedUserManager.getLoggedUserModel()
        if (userModel is VfMobileUserModel) {
            val request =
                BlockSettingsPostRequest(addMarketCode(userModel.isPrepaidUser), userModel.msisdn)

            // If the field is still null, Gson writes the text null as the body.
            request.setBody(Gson().toJson(blockSettingsModel))
            object : BaseRequestSubscriber<BlockSettingsModel>(request, this) {
                override fun onNext(response: BlockSettingsModel) {
                    onSuccess(response)
                }
            }
            requestManager.start(request)
        }
    }

    /**
     * Same mapping as the GET service: prepaid gives MMO, otherwise MMC.
     */
    fun addMarketCode(isPrePaid: Boolean): String {
        return when (isPrePaid) {
            true -> "MMO"
            false -> "MMC"
        }
    }
}
