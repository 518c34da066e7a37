/*
 * Fetches the logged-in prepaid user's phone and email contact data and emits it as
 * CustomerContactData. startService casts the logged user model and builds a GET
 * McyCustomerContactDataNilRequest for that user's msisdn. It then attaches a subscriber bound to
 * this service and starts the request through requestManager. onNext flattens the response into
 * the result.
 */
package com.brasalio.sellanor.mcy.data.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.mcy.data.model.CustomerContactData
import com.brasalio.sellanor.mcy.data.requests.McyCustomerContactDataNilRequest
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel

import javax.inject.Inject

class McyCustomerContactDataNilService @Inject constructor() : NilBaseService<CustomerContactData>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)

        // This cast throws if the logged user model is null or is not a VfPrepaidUserModel.
        val loggedUserModel = VfLoggedUserManager.getLoggedUserModel() as VfPrepaidUserModel

        // A null msisdn becomes an empty string, and false selects the cached GET variant.
        val customerContactRequest = McyCustomerContactDataNilRequest(loggedUserModel.msisdn ?: "", false)

        // The subscriber is built first and requestManager.start runs inside also, so the request
        // starts only after its subscriber exists.
        object : BaseRequestSubscriber<CustomerDataNilModel>(customerContactRequest, this) {
            override fun onNext(customerDataModel: CustomerDataNilModel) {
                // Only the first postal contact point and its first contact point are read; missing
                // or empty lists are treated as no contact medium.
                val contactMedium = customerDataModel.postalContactPointVBO?.getOrNull(0)?.contactPoints?.contactPoint?.getOrNull(0)?.contactMedium
                // Without an email address there is nothing to validate
                val emailValid = if (contactMedium?.emailAddress.isNullOrEmpty()) true else (contactMedium?.emailValidationStatus ?: "") == "VALIDATED"
                // A missing phone or email becomes an empty string. For example, email "a@b" with
                // status "PENDING" gives emailValid false, while no email gives true.
                onSuccess(CustomerContactData(contactMedium?.mobilePhoneNumber ?: "", contactMedium?.emailAddress ?: "", emailValid))
            }
        }.also { requestManager.start(customerContactRequest) }
    }
}
