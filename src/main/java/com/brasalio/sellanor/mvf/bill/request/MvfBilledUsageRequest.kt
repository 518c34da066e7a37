/*
 * Builds the GET request for the billed usage of one subscription. It fills the account id and the
 * MSISDN into placeholders in the resource path.
 */
package com.brasalio.sellanor.mvf.bill.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.mvf.bill.model.MvfBilledUsageGetApiModel
import com.brasalio.sellanor.network.HttpMethod
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class MvfBilledUsageRequest(accountId: String, msisdn: String) :
    NilBaseRequest<MvfBilledUsageGetApiModel>() {
    init {
        httpMethod = HttpMethod.GET

        // The account id is put in first. If it contains the text msisdn, the second replace also
        // overwrites that text.
        resource = "api/enterprise-resources/core/bss/sub-nil/mobile/payment/invoices/customer-parties/accountId/subscriptions/msisdn/billed-usage".replace(
            "accountId",
            accountId,
            false
        ).replace(
            "msisdn",
            StringUtils.fixMsisdnForServerCalls(msisdn),
            false
        )
    }
}
