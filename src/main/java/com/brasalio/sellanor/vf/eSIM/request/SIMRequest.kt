/*
 * Builds a cached SIM lookup for one subscription and parses the result into SIMModel under its
 * own caching id.
 */
package com.brasalio.sellanor.vf.eSIM.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.vf.eSIM.api_model.SIMModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class SIMRequest (marketCode: String, msisden: String): NilBaseRequest<SIMModel>() {
    init {
        cachingId = "Nil_Sim_Mobile"
        // &msisdn is a path placeholder, not a query separator, and it is swapped for the
        // normalised number below.
        var url = "/api/enterprise-resources/core/bss/sub-nil/mobile/subscriptions/&msisdn/sim?market-code=market-code"
        val msisdn= StringUtils.fixMsisdnForServerCalls(msisden)
        resource = url.replace("&msisdn", msisdn).replace("=market-code", "=$marketCode")
         }
}
