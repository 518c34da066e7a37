/*
 * Serves the subscriber model with booked and bookable tariff options. It answers from cache when
 * it can; otherwise it sends the subscriber request with a parameter that asks for both option
 * lists.
 */
package com.brasalio.sellanor.mcy.home.service;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.home.request.McyBookedBookableSubscriberRequest;

import javax.inject.Inject;

public class McyBookedBookableSubscriberService extends BaseService<McySubscriberModel> {

    McyBookedBookableSubscriberRequest subscriberRequest;

    @Inject
    public McyBookedBookableSubscriberService() {
        // Caching is turned on at construction, before any start.
        cacheEnabled = true;
    }

    @Override
    public void startService(Object object, boolean useCache) {
        super.startService(object, useCache);

        // When getCachedData returns a model, it goes straight to onSuccess and no request is
        // sent. A null result falls through to the network request.
        McySubscriberModel cachedModel = getCachedData(useCache);

        if (cachedModel != null) {
            onSuccess(cachedModel);
        } else {
            startSubscriberRequest();
        }
    }

    private void startSubscriberRequest() {
        subscriberRequest = new McyBookedBookableSubscriberRequest();
        // Both option groups are requested in one comma-separated value.
        subscriberRequest.addUrlParameter("requiredData", "bookedTariffOptions,bookableTariffOptions");
        BaseRequestSubscriber<McySubscriberModel> subscriber = new BaseRequestSubscriber<McySubscriberModel>(subscriberRequest, this, true) {
            @Override
            public void onNext(McySubscriberModel subscriberModel) {
                McyBookedBookableSubscriberService.this.onSuccess(subscriberModel);
            }
        };

        requestManager.start(subscriberRequest);
    }
}
