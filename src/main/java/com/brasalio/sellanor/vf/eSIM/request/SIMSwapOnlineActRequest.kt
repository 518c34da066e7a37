/*
 * POSTs a caller-built body string to one subscription's sim-swap path using the normalised
 * msisdn; no caching id is set and the result type is Any.
 */
package com.brasalio.sellanor.vf.eSIM.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.network.HttpMethod
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class SIMSwapOnlineActRequest(msisden: String, requestBody:String) : NilBaseRequest<Any>() {

    init {

        httpMethod=HttpMethod.POST
        var url = "/api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/subscriptions/&msisdn/sim-swap"
        val msisdn= StringUtils.fixMsisdnForServerCalls(msisden)
        resource = url.replace("&msisdn", msisdn)
        setBody(requestBody)
        }
}
