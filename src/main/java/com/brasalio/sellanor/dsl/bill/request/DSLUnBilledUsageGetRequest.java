/*
 * Builds the GET request for one customer's unbilled fixed-net usage, with the customer id put
 * into the path and a fixed caching id.
 */
package com.brasalio.sellanor.dsl.bill.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.dsl.bill.model.DSLUnbilledUsageGetModel;
import com.brasalio.sellanor.network.HttpMethod;

public class DSLUnBilledUsageGetRequest extends NilBaseRequest<DSLUnbilledUsageGetModel> {

    /**
     * For customerId 123 the path ends customer-parties/123/unbilled-usage, and a null id makes
     * String.replace throw NullPointerException.
     */
    public DSLUnBilledUsageGetRequest(String customerId){
        this.httpMethod = HttpMethod.GET;
        // "acn" is the placeholder for the customer number in the path
        this.resource = "api/enterprise-resources/core/bss/sub-nil/fixednet/payment/service-usages/customer-parties/acn/unbilled-usage"
                .replace("acn",customerId);

        // Every customer's request gets this same caching id.
        cachingId = "Nil_UnbilledUsage_FixedNet";
    }
}
