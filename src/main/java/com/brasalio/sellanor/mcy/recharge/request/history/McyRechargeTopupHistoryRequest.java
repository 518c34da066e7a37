/*
 * Builds a GET request for one subscriber's top-up history, expecting McyRechargeTopupHistoryModel
 * back, with the number adjusted by StringUtils.fixMsisdnForServerCalls before it goes into the
 * path.
 */
package com.brasalio.sellanor.mcy.recharge.request.history;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeTopupHistoryModel;
import com.brasalio.sellanor.network.HttpMethod;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyRechargeTopupHistoryRequest extends NilBaseRequest<McyRechargeTopupHistoryModel> {

    public McyRechargeTopupHistoryRequest(String msisdn) {
        super();
        httpMethod = HttpMethod.GET;
        // The template holds one &msisdn token, so the adjusted number ends up between
        // subscriptions/ and /top-up-history.
        resource = "api/enterprise-resources/core/bss/cus-nil/payment-management/v1/payment/subscriptions/&msisdn/top-up-history".replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
    }
}
