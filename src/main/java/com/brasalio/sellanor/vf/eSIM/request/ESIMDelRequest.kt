/*
 * Sends a DELETE for a subscription's ultracard, with the normalised msisdn in the path and the
 * serial number as a URL parameter.
 */
package com.brasalio.sellanor.vf.eSIM.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.network.HttpMethod
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class ESIMDelRequest(msisdn: String, serialNumber: String) : NilBaseRequest<String>() {

    init {
        httpMethod = HttpMethod.DELETE
        var url =
            "/api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/subscriptions/&msisdn/ultracard"
        val fixedMsisdn = StringUtils.fixMsisdnForServerCalls(msisdn)
        resource = url.replace("&msisdn", fixedMsisdn)
        addUrlParameter("serial-number", serialNumber)
    }

    /**
     * A null response comes back as the literal text "null", not as null.
     */
    override fun parseResponse(response: String?): String {
        return response.toString()
    }
}
