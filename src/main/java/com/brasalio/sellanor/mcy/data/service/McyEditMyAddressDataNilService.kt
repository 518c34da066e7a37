/*
 * Sends an edited customer address for the logged-in prepaid user and reports true once the server
 * answers. The caller's CustomerAddressData and the user model are combined into a
 * CustomerDataNilModel. That model is serialized with Gson as the body of a
 * CustomerDataAddressCustomerLevelNilRequest, and the subscriber is attached before the request
 * starts.
 */
package com.brasalio.sellanor.mcy.data.service

import com.google.gson.Gson
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.mcy.data.model.CustomerAddressData
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel
import com.brasalio.sellanor.mvf.customer_data.request.CustomerDataAddressCustomerLevelNilRequest
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel

import javax.inject.Inject

class McyEditMyAddressDataNilService @Inject constructor() : NilBaseService<Boolean>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // data must be a CustomerAddressData; anything else, including null, throws at this cast.
        val customerAddressDataToPost = data as CustomerAddressData
        val loggedUserModel = VfLoggedUserManager.getLoggedUserModel() as VfPrepaidUserModel

        val updateCustomerAddressRequest = CustomerDataAddressCustomerLevelNilRequest(loggedUserModel.accountID,
                2, loggedUserModel.marketCode)

        updateCustomerAddressRequest.setBody(Gson().toJson(CustomerDataNilModel(customerAddressDataToPost, loggedUserModel)))

        object : BaseRequestSubscriber<CustomerDataNilModel>(updateCustomerAddressRequest, this) {
            override fun onNext(customerDataModel: CustomerDataNilModel) {
                // The response content is ignored, so any onNext counts as success.
                onSuccess(true)
            }
        }.also { requestManager.start(updateCustomerAddressRequest) }
    }
}
