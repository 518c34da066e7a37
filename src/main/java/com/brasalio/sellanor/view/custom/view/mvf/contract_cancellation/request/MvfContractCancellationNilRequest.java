/*
 * Builds the POST request that cancels the contract of one subscriber number, and drops whatever
 * the server replies.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfContractCancellationNilRequest extends NilBaseRequest<String> {


    public MvfContractCancellationNilRequest(String msisdn) {
        // The literal path segment msisdn is swapped for the formatted number, which places it
        // between subscriptions/ and /contract-cancellation.
        resource = "api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/subscriptions/msisdn/contract-cancellation"
                .replace("msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
        this.httpMethod = HttpMethod.POST;
    }


    @Override
    public String parseResponse(String s) {
        // Any response body, even an empty one, becomes "{}".
        return "{}";
    }
}
