/*
 * Builds a cached eSIM lookup for one subscription and parses the result into ESIMModel; no HTTP
 * method is set here.
 */
package com.brasalio.sellanor.vf.eSIM.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.vf.eSIM.api_model.ESIMModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class ESIMRequest(marketCode: String, msisden: String):NilBaseRequest<ESIMModel>() {
    init {
        cachingId="Nil_Esim_Post"
        var url = "/api/enterprise-resources/core/bss/sub-nil/mobile/subscriptions/&msisdn/esim?market-code=market-code"
        val msisdn= StringUtils.fixMsisdnForServerCalls(msisden)
        // Only the value after '=' is replaced, so market code 01 yields ?market-code=01.
        resource = url.replace("&msisdn", msisdn).replace("=market-code", "=$marketCode")

         }
}
