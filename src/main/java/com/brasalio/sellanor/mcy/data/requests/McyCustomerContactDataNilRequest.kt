/*
 * Builds the request for one subscription's phone-and-email contact medium. The request is a
 * cached GET for reading and a PUT for updating. Both use the same path, with the msisdn
 * placeholder filled in and market-code added.
 */
package com.brasalio.sellanor.mcy.data.requests

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel
import com.brasalio.sellanor.network.HttpMethod
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class McyCustomerContactDataNilRequest(msisdn: String, isUpdateRequest: Boolean = false) : NilBaseRequest<CustomerDataNilModel>() {

    init {
        if (isUpdateRequest) {
            httpMethod = HttpMethod.PUT
        } else {
            // Only the GET branch sets a caching id here.
            cachingId = "Nil_postalContactData_Get_Mobile"
            httpMethod = HttpMethod.GET
        }
        resource = "api/enterprise-resources/core/bss/cus-nil/mobile/postal-contact-points/subscriptions/msisdn/contact-medium/phone-and-email?"
                .replace("msisdn", StringUtils.fixMsisdnForServerCalls(msisdn), false)
        addUrlParameter("market-code", "MMO")
    }
}
