/*
 * Describes the GET request to getSubscriber.do that loads the balance-transfer request list. It
 * adds requiredData=balanceTransfer as a URL parameter and parses the response as a subscriber
 * model.
 */
package com.brasalio.sellanor.mcy.transfer.request;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyTransferRequestsListRequest extends McyBaseRequest<McySubscriberModel> {

    public McyTransferRequestsListRequest() {
        httpMethod = HttpMethod.GET;
        resource = "mint/cycc/json/getSubscriber.do";
        addUrlParameter("requiredData", "balanceTransfer");
    }

}
