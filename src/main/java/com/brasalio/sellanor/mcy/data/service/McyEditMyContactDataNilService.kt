/*
 * Updates the logged-in prepaid user's email and mobile number and reports true once the server
 * responds. startService unpacks the caller's array into an email, a mobile number and a
 * revalidation flag. createCustomerContactUpdateRequest then builds a tracked PUT request whose
 * JSON body comes from buildMcyCustomerContactUpdateRequestModel. The subscriber is attached
 * before requestManager starts the request.
 */
package com.brasalio.sellanor.mcy.data.service

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.mcy.data.requests.McyCustomerContactDataNilRequest
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.buildMcyCustomerContactUpdateRequestModel
import com.brasalio.sellanor.utils.parsing.GsonProvider
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel

import javax.inject.Inject

class McyEditMyContactDataNilService @Inject constructor() : NilBaseService<Boolean>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        val dataArr = data as? Array<*>
        val emailAddress = dataArr?.get(0)?.toString()
        val mobileNumber = dataArr?.get(1)?.toString()
        // A third element that is not a Boolean becomes null instead of failing.
        val revalidateEmail = dataArr?.get(2) as? Boolean?
        val customerContactUpdateRequest = createCustomerContactUpdateRequest(emailAddress, mobileNumber, revalidateEmail)

        object : BaseRequestSubscriber<CustomerDataNilModel>(customerContactUpdateRequest, this) {
            override fun onNext(customerDataModel: CustomerDataNilModel) {
                onSuccess(true)
            }
        }.also { requestManager.start(customerContactUpdateRequest) }
    }

    private fun createCustomerContactUpdateRequest(emailAdress: String?, mobileNumber: String?, revalidateEmail: Boolean?): McyCustomerContactDataNilRequest {
        val loggedUserModel: VfPrepaidUserModel = VfLoggedUserModel.getInstance() as VfPrepaidUserModel
        // true selects the PUT variant, which sets no caching id.
        val customerContactUpdateRequest = McyCustomerContactDataNilRequest(loggedUserModel.msisdn
                ?: "", true)
        trackCustomerContactUpdateRequest(customerContactUpdateRequest)
        customerContactUpdateRequest.setBody(GsonProvider.GSON.toJson(buildMcyCustomerContactUpdateRequestModel(emailAdress, mobileNumber, revalidateEmail)))
        return customerContactUpdateRequest
    }

    /**
     * Enables start, error and finish tracking and tags the request with the personal data update
     * journey name and a journey-details context entry.
     */
    private fun trackCustomerContactUpdateRequest(customerContactUpdateRequest: McyCustomerContactDataNilRequest) {
        customerContactUpdateRequest.isTrackStart = true
        customerContactUpdateRequest.isTrackError = true
        customerContactUpdateRequest.isTrackFinish = true
        customerContactUpdateRequest.setTransactionJourneyName("personal data update")
        customerContactUpdateRequest.contextData["vf.JourneyDetails"] = "contact to VF"

    }
}
