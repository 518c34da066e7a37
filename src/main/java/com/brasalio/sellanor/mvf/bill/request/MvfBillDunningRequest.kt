/*
 * Builds the GET request for one account's payment options, fetched for dunning. Only the
 * account-id constructor sets the resource path, method, caching id and fixed URL parameters.
 */
package com.brasalio.sellanor.mvf.bill.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.mvf.bill.model.dunning.MvfBillDunningModel
import com.brasalio.sellanor.network.HttpMethod

class MvfBillDunningRequest : NilBaseRequest<MvfBillDunningModel> {

    constructor() : super()

    constructor(accountID: String) : super() {
        // The replace is case-sensitive because ignoreCase is false. It replaces only the literal
        // accountId placeholder at the end of the path.
        resource = "api/enterprise-resources/core/bss/cus-nil/payment-management/v1/payment/options/accountId"
            .replace(
                "accountId",
                accountID,
                false
            )

        httpMethod = HttpMethod.GET

        cachingId = "NIL_PaymentOptions_Post"

        addUrlParameter("usecase", "FulfillPaymentDunning")
        addUrlParameter("channel-id", "Dunning")
        addUrlParameter("client-id", "Vodafone")
    }
}
