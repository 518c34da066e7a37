/*
 * Reuses the getSubscriber endpoint with a requiredData body parameter of balanceTransfer; the
 * reply is typed as the subscriber model.
 */
package com.brasalio.sellanor.business.request.mcy.transfer;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTransferRequestsListRequest extends McyBaseRequest<McySubscriberModel> {
    public McyTransferRequestsListRequest() {
        resource = "cycc-json/json/getSubscriber.do";
        addBodyParameter("requiredData", "balanceTransfer");
    }
}
