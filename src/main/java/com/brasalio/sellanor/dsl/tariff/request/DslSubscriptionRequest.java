/*
 * Describes the GET call that fetches one account's fixed-net subscriptions, under a fixed caching
 * id.
 */
package com.brasalio.sellanor.dsl.tariff.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.dsl.tariff.model.DslSubscriptionModel;
import com.brasalio.sellanor.network.HttpMethod;

public class DslSubscriptionRequest extends NilBaseRequest<DslSubscriptionModel> {

    public DslSubscriptionRequest(String accountNumber) {
        super();
        cachingId = "Nil_Subscriptions_FixedNet";
        httpMethod = HttpMethod.GET;
        // Only one path segment is the literal "acn", so account "1234" gives
        // .../subscriptions/1234/subscription; a null account number makes String.replace throw
        // NullPointerException.
        resource = "api/enterprise-resources/core/bss/sub-nil/fixednet/subscriptions/acn/subscription".replace("acn", accountNumber);
    }
}
