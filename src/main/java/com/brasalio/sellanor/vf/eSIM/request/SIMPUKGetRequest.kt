/*
 * Builds a cached PUK lookup for one subscription and parses the result into SIMModel; no HTTP
 * method is set here.
 */
package com.brasalio.sellanor.vf.eSIM.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.vf.eSIM.api_model.SIMModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class SIMPUKGetRequest (marketCode: String, msisden: String): NilBaseRequest<SIMModel>() {
    init {
        cachingId = "Nil_SimPUK_Mobile"
        var url = "/api/enterprise-resources/core/bss/sub-nil/mobile/subscriptions/&msisdn/puk?market-code=market-code"
        val msisdn= StringUtils.fixMsisdnForServerCalls(msisden)
        // Replacing '=market-code' keeps the query key and swaps only its value for the given
        // market code.
        resource = url.replace("&msisdn", msisdn).replace("=market-code", "=" + marketCode)
         }
}
