/*
 * Describes a GET call for an account's fixed-net tariff plan, whose response is read as
 * DSLTariffPlanGetAPIModel. All setup runs in init, so the request is complete once constructed.
 */
package com.brasalio.sellanor.dsl.home.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.dsl.home.model.DSLTariffPlanGetAPIModel
import com.brasalio.sellanor.network.HttpMethod

class DslTariffPlanGetRequest(accountName: String) : NilBaseRequest<DSLTariffPlanGetAPIModel>() {

    init {
        cachingId =  "Nil_TariffPlanGet_FixedNet"
        httpMethod = HttpMethod.GET
        // String.replace swaps every "acn" for the account name, so "A42" gives
        // .../subscriptions/A42/tariff-plan; "acn" occurs once in this path.
        resource = "api/enterprise-resources/core/bss/sub-nil/fixednet/subscriptions/acn/tariff-plan".replace("acn", accountName)
    }
}
