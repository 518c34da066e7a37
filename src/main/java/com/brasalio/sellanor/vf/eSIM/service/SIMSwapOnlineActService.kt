/*
 * Sends a SIM swap activation request for the logged-in mobile user, with the old and new SIM
 * numbers as a JSON body. setRequestBody must run before startService, because the request reads
 * the lateinit requestBody, which throws if it was never set. Success is reported with a new
 * placeholder object rather than the response.
 */
package com.brasalio.sellanor.vf.eSIM.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.vf.eSIM.request.SIMSwapOnlineActRequest
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel

import javax.inject.Inject

class SIMSwapOnlineActService @Inject constructor() : NilBaseService<Any>() {
    private lateinit var requestBody: String

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        startSIMSwapActivationRequest()
    }

    /**
     * For example, serials 123 and 456 give {"specification": { "simNumber": "123","newSimNumber":
     * "456"}}.
     */
    fun setRequestBody(serialNumber: String, newSerialNumber: String): String {
        val s = "{" +
                "\"specification\": {" +
                " \"simNumber\": \"${escapeJson(serialNumber)}\"," +
                "\"newSimNumber\": \"${escapeJson(newSerialNumber)}\"" +
                "}" +
                "}"
        // Stored so that the next startService sends this body; a later call replaces it.
        this.requestBody = s
        return s
    }

    // Escapes characters that would otherwise end the JSON string value
    private fun escapeJson(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")

    private fun startSIMSwapActivationRequest() {
        val loggedUserModel: VfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        // Non-mobile users and a null msisdn start no request.
        if (loggedUserModel is VfMobileUserModel) {
            loggedUserModel.let {
                it.msisdn?.let { msisdn ->
                    val request = SIMSwapOnlineActRequest(msisdn, requestBody)
                    val baseRequestSubscriber = object : BaseRequestSubscriber<Any>(request, this) {
                        override fun onNext(response: Any) {
                            onSuccess(Object())
                        }
                    }
                    requestManager.start(request)
                }
            }
        }
    }
}
