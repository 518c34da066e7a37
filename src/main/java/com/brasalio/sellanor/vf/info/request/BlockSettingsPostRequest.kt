/*
 * Builds the POST request for the same call-settings path as the GET request, with the MSISDN in
 * place of &msisdn and the market code as a URL parameter.
 */
package com.brasalio.sellanor.vf.info.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.network.HttpMethod
import com.brasalio.sellanor.vf.info.api_model.BlockSettingsModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class BlockSettingsPostRequest(marketCode: String, msisden: String) : NilBaseRequest<BlockSettingsModel>() {

    init {

        resource =
            "/api/enterprise-resources/core/bss/sub-nil/mobile/subscriptions/&msisdn/call-settings".replace(
                "&msisdn", StringUtils.fixMsisdnForServerCalls(msisden)
            )

        // Only the method is set here; the POST service adds the body with setBody.
        httpMethod = HttpMethod.POST
        addUrlParameter("market-code", marketCode)

    }
}
