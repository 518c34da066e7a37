/*
 * Describes a GET request for the subscriber resource that yields a subscriber model. It also sets
 * a caching id, which the plain subscriber request does not.
 */
package com.brasalio.sellanor.mcy.home.request;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyBookedBookableSubscriberRequest extends McyBaseRequest<McySubscriberModel> {
    public McyBookedBookableSubscriberRequest() {
        httpMethod = HttpMethod.GET;
        resource = "mint/cycc/json/getSubscriber.do";
        cachingId = "Cycc_SubscriberDo_zeroRating_Pre";
   }
}
