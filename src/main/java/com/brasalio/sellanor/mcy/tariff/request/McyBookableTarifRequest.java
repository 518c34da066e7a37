/*
 * Describes a GET call to the getSubscriber.do resource, with the response read as
 * McySubscriberModel; McyBaseRequest supplies everything else.
 */
package com.brasalio.sellanor.mcy.tariff.request;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyBookableTarifRequest extends McyBaseRequest<McySubscriberModel> {
    public McyBookableTarifRequest() {
        httpMethod = HttpMethod.GET;
    }

    @Override
    public String getResource() {
        return "mint/cycc/json/getSubscriber.do";
    }
}
