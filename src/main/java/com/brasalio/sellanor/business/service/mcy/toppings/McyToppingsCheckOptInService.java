/*
 * Fetches the user's toppings opt-in state and its reward details, with caching turned on for this
 * service. If getCachedData yields a stored model for the given flag, that model is delivered at
 * once and no request is sent. Otherwise the toppings part of the reply is unpacked into a service
 * model and reported, or null is reported when that part is absent. The change-data service
 * removes this service's cache entry after a change.
 */
package com.brasalio.sellanor.business.service.mcy.toppings;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.toppings.McyToppingsCheckOptInRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyToppingsCheckOptInService extends BaseService<McyToppingsCheckOptInServiceModel> {

    @Inject
    public McyToppingsCheckOptInService() {
        super();
        // Enables caching for this service, which is what makes the cache lookup in startService
        // return data.
        cacheEnabled = true;
    }

    @Override
    public void startService(Object object, boolean getCached) {
        super.startService(object, getCached);
        McyToppingsCheckOptInServiceModel cachedData = getCachedData(getCached);
        // A cache hit skips the network request entirely.
        if (cachedData != null) {
            onSuccess(cachedData);
            return;
        }
        McyToppingsCheckOptInRequest request = new McyToppingsCheckOptInRequest();
        new BaseRequestSubscriber<McySubscriberModel>(request, this) {
            @Override
            public void onNext(McySubscriberModel returnValue) {
                // A missing reply or a missing toppings part is reported as a null success, so
                // callers must accept null.
                if (returnValue != null && returnValue.getCallyaToppings() != null) {
                    // Copies the fourteen toppings values by position in the order the model
                    // constructor expects; each Specified flag travels next to its reward value,
                    // so reordering would mismatch them.
                    McyToppingsCheckOptInServiceModel response = new McyToppingsCheckOptInServiceModel(returnValue.getCallyaToppings().getOptedIn(),
                            returnValue.getCallyaToppings().getRewardNetworkTypesPossibleValues(), returnValue.getCallyaToppings().getToppingsState(),
                            returnValue.getCallyaToppings().getVodafoneBirthday(),
                            returnValue.getCallyaToppings().getNextStageDate(), returnValue.getCallyaToppings().getEMail(),
                            returnValue.getCallyaToppings().getBirthDay(), returnValue.getCallyaToppings().getPreferredReward(),
                            returnValue.getCallyaToppings().getTopupRewards(), returnValue.getCallyaToppings().getTopupRewardsSpecified(),
                            returnValue.getCallyaToppings().getVodafoneAnniversaryRewards(), returnValue.getCallyaToppings().getVodafoneAnniversaryRewardsSpecified(),
                            returnValue.getCallyaToppings().getBirthdayRewards(), returnValue.getCallyaToppings().getBirthdayRewardsSpecified());
                    McyToppingsCheckOptInService.this.onSuccess(response);
                } else {
                    McyToppingsCheckOptInService.this.onSuccess(null);
                }
            }
        };
        requestManager.start(request);
    }
}
