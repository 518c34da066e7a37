/*
 * Plain subscriber lookup: sets the getSubscriber resource path, adds no body parameters of its
 * own and types the reply as the subscriber model.
 */
package com.brasalio.sellanor.business.request.mcy.user;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McySubscriberRequest extends McyBaseRequest<McySubscriberModel> {
    public McySubscriberRequest() {
        resource = "cycc-json/json/getSubscriber.do";
    }
}
