/*
 * Builds a cached GET request for the postal contact point addresses of one subscription. The
 * normalized number goes into the path, and the market code is sent as a URL parameter.
 */
package com.brasalio.sellanor.mcy.sim.requests

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel
import com.brasalio.sellanor.network.HttpMethod
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

internal class McyCustomerAddressSubscriptionLevelRequest(msisdn: String) : NilBaseRequest<CustomerDataNilModel>() {
    init {
        cachingId = "Nil_PostalContactPointAddressesSubscriber_Get_Mobile"
        httpMethod = HttpMethod.GET
        // The "msisdn" path segment is a placeholder for the normalized number
        resource = "api/enterprise-resources/core/bss/cus-nil/mobile/postal-contact-points/subscriptions/msisdn/addresses?"
                    .replace("msisdn", StringUtils.fixMsisdnForServerCalls(msisdn))
        // The market code is added as a parameter, not written into the resource string.
        addUrlParameter("market-code", "MMO")
    }
}
