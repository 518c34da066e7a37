/*
 * Points at getSubscriber.do through an override and, unlike the other requests for that resource,
 * adds no requiredData parameter.
 */
package com.brasalio.sellanor.business.request.mcy.traiff;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyBookableTarifRequest extends McyBaseRequest<McySubscriberModel> {
    @Override
    public String getResource() {
        return "cycc-json/json/getSubscriber.do";
    }
}
