/*
 * Describes a cached GET request for one account's fixed-net customer party.
 */
package com.brasalio.sellanor.dsl.tariff.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.dsl.tariff.model.DslCustomerPartyModel
import com.brasalio.sellanor.network.HttpMethod

class DslCustomerPartyRequest(accountName: String) : NilBaseRequest<DslCustomerPartyModel>() {

    init {
        cachingId = "Nil_CustomerParty_FixedNet"
        httpMethod = HttpMethod.GET
        // replace swaps the "acn" path segment for the account name, e.g. "12345" gives
        // .../customer-parties/12345/category.
        resource = "api/enterprise-resources/core/bss/cus-nil/fixednet/customer/customer-parties/acn/category".replace("acn", accountName)
    }
}
