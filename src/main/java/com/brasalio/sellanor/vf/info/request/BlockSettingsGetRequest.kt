/*
 * Builds the GET request for one subscriber's call settings, with the MSISDN in the path and the
 * market code as a URL parameter.
 */
package com.brasalio.sellanor.vf.info.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.vf.info.api_model.BlockSettingsModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class BlockSettingsGetRequest(marketCode: String, msisden: String) : NilBaseRequest<BlockSettingsModel>() {

    init {

        // The path holds the number after StringUtils.fixMsisdnForServerCalls, not the raw
        // constructor argument.
        resource =
            "/api/enterprise-resources/core/bss/sub-nil/mobile/subscriptions/&msisdn/call-settings".replace(
                "&msisdn", StringUtils.fixMsisdnForServerCalls(msisden)
            )

        addUrlParameter("market-code", marketCode)


    }

}
