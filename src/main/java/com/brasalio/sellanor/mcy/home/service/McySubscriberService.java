/*
 * Supplies the subscriber model, serving it from cache when one is available and otherwise
 * requesting it. startService consults getCachedData first and builds a McySubscriberRequest only
 * on a cache miss. The request's outcome sets the static SUBSCRIBER_HAS_FAILED flag, which all
 * instances share.
 */
package com.brasalio.sellanor.mcy.home.service;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.home.request.McySubscriberRequest;

import javax.inject.Inject;

public class McySubscriberService extends BaseService<McySubscriberModel> {

    /**
     * Whether the last subscriber request failed; items that need the subscriber are skipped then.
     */
    public static boolean SUBSCRIBER_HAS_FAILED = false;

    private McySubscriberRequest subscriberRequest;

    @Inject
    public McySubscriberService() {
        // Enables the cache that getCachedData consults in startService.
        this.cacheEnabled = true;
    }

    @Override
    public void startService(Object object, boolean checkInternet) {
        super.startService(object, checkInternet);
        McySubscriberModel cachedData = getCachedData(checkInternet);
        // A cache hit reports success without any request and leaves SUBSCRIBER_HAS_FAILED as the
        // last request set it.
        if (cachedData != null) {
            onSuccess(cachedData);
        } else {
            startSubscriberRequest();
        }
    }

    private void startSubscriberRequest() {
        subscriberRequest = new McySubscriberRequest();
        subscriberRequest.addUrlParameter("requiredData", "balance,bookedTariff,tariffOption,bookedTariffOptions,bookableTariff,personalOffers,bookableTariffOptions");
        // The subscriber is created before requestManager.start and is kept by no field here.
        new BaseRequestSubscriber<McySubscriberModel>(subscriberRequest, this, true) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                SUBSCRIBER_HAS_FAILED = false;
                McySubscriberService.this.onSuccess(mcySubscriberModel);
            }

            @Override
            public void onError(BaseErrorModel error) {
                // The flag is set before delegating, so it is already true when the base error
                // handling runs.
                SUBSCRIBER_HAS_FAILED = true;
                super.onError(error);
            }
        };
        requestManager.start(subscriberRequest);
    }
}
