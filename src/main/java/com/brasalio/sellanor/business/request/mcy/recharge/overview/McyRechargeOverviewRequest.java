/*
 * Reuses getSubscriber.do with requiredData set to quickcheck, the same resource other requests
 * query with different requiredData values.
 */
package com.brasalio.sellanor.business.request.mcy.recharge.overview;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyRechargeOverviewRequest extends McyBaseRequest<McySubscriberModel> {
    public McyRechargeOverviewRequest() {
        resource = "cycc-json/json/getSubscriber.do";
        addBodyParameter("requiredData", "quickcheck");
    }
}
