/*
 * Describes a plain GET request for the subscriber resource that yields a subscriber model. Unlike
 * the booked/bookable variant, it sets no caching id.
 */
package com.brasalio.sellanor.mcy.home.request;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McySubscriberRequest extends McyBaseRequest<McySubscriberModel> {
    public McySubscriberRequest() {
        httpMethod = HttpMethod.GET;
        resource = "mint/cycc/json/getSubscriber.do";
    }
}
