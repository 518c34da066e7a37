/*
 * Fetches unbilled usage for one number. The "&msisdn" placeholder is replaced with the number
 * from StringUtils.fixMsisdnForServerCalls, a market-code URL parameter is added, and the result
 * is cached under its id.
 */
package com.brasalio.sellanor.mvf.home.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilUnbilledUsageModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfUnbilledUsageNilRequest extends NilBaseRequest<MvfNilUnbilledUsageModel> {

    public MvfUnbilledUsageNilRequest(String msisdn) {
        cachingId = "NIL_UnbilledUsage_Post";
        resource = "api/enterprise-resources/core/bss/sub-nil/mobile/payment/service-usages/subscriptions/&msisdn/unbilled-usage".replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
        addUrlParameter("market-code", "MMC");
    }
}
