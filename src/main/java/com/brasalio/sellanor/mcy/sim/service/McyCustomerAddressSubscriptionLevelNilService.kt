/*
 * Loads the logged user's customer address. The service reads the user identifier, requests the
 * subscription's addresses with it, converts the response into a detail list of CUSTOMER-type
 * addresses using the service's context, and emits that list as its success value. Without an
 * identifier, it finishes through handleNullSuccess and sends no request.
 */
package com.brasalio.sellanor.mcy.sim.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.mcy.sim.requests.McyCustomerAddressSubscriptionLevelRequest
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.buildDetailsList
import com.brasalio.sellanor.utils.constants.CustomerDataConstants

import javax.inject.Inject

class McyCustomerAddressSubscriptionLevelNilService @Inject constructor() : NilBaseService<CustomerDataNilModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        val msisdn = VfLoggedUserManager.getUserIdentifier()
        // A missing identifier skips the request entirely.
        if (msisdn != null) getUserAddress(msisdn)
        else handleNullSuccess()
    }

    private fun getUserAddress(msisdn: String) {
        val request = McyCustomerAddressSubscriptionLevelRequest(msisdn)
        // The subscriber is built from the request and this service without being stored, and the
        // request is started only after it exists.
        object : BaseRequestSubscriber<CustomerDataNilModel>(request, this) {
            override fun onNext(customerAddress: CustomerDataNilModel) {
                val service = this@McyCustomerAddressSubscriptionLevelNilService
                // The emitted value is the built detail list, not the raw model.
                service.onSuccess(customerAddress.buildDetailsList(service.context, CustomerDataConstants.AddressType.CUSTOMER))
            }
        }
        requestManager.start(request)
    }
}
