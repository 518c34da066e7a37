/*
 * Describes a GET call for an account's fixed-net billed usage, whose response is read as
 * BilledUsageGetAPIModel. All setup runs in init, so the request is complete once constructed.
 */
package com.brasalio.sellanor.dsl.home.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.dsl.home.model.BilledUsageGetAPIModel
import com.brasalio.sellanor.network.HttpMethod

class DslBilledUsageRequest(accountName: String) : NilBaseRequest<BilledUsageGetAPIModel>() {

    init {
        cachingId =  "Nil_BilledUsage_FixedNet"
        httpMethod = HttpMethod.GET
        // String.replace swaps every "acn" in the template for the account name, so "A42" gives
        // .../customer-parties/A42/billed-usage; "acn" occurs once in this path.
        resource ="api/enterprise-resources/core/bss/sub-nil/fixednet/payment/invoices/customer-parties/acn/billed-usage".replace("acn", accountName)
    }
}
