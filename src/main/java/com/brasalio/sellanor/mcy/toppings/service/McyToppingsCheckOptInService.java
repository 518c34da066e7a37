/*
 * Reports whether the user has opted in to toppings, together with the toppings details, as a
 * McyToppingsCheckOptInServiceModel. startService first asks the base class for cached data and
 * answers from it at once; it sends McyToppingsCheckOptInRequest only on a miss. The subscriber
 * copies the toppings values into a new model, records the opt-in on the logged user when that
 * user is prepaid, and calls onSuccess. McyToppingsChangeDataService removes the cache entry keyed
 * by this class's name after a change.
 */
package com.brasalio.sellanor.mcy.toppings.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.mcy.toppings.request.McyToppingsCheckOptInRequest;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import javax.inject.Inject;

public class McyToppingsCheckOptInService extends BaseService<McyToppingsCheckOptInServiceModel> {


    @Inject
    public McyToppingsCheckOptInService() {
        // Turns on the base class's caching, so getCachedData can return a stored result.
        cacheEnabled = true;
    }

    @Override
    public void startService(Object data, boolean refreshData) {
        super.startService(data, refreshData);
        // refreshData is passed to getCachedData. A non-null result ends the call here, and no
        // request is sent.
        McyToppingsCheckOptInServiceModel serviceModel = getCachedData(refreshData);
        if (serviceModel != null) {
            // A cached answer does not touch the logged user's opt-in flags; only the network path
            // below updates them.
            onSuccess(serviceModel);
        } else {
            McyToppingsCheckOptInRequest request = new McyToppingsCheckOptInRequest();
            BaseRequestSubscriber<McySubscriberModel> subscriber = new BaseRequestSubscriber<McySubscriberModel>(request, this) {
                @Override
                public void onNext(McySubscriberModel mcySubscriberModel) {
                    // A missing model or a missing toppings part goes to handleNullSuccess. In
                    // that case neither the logged user nor onSuccess is touched.
                    if (mcySubscriberModel == null || mcySubscriberModel.getCallyaToppings() == null) {
                        McyToppingsCheckOptInService.this.handleNullSuccess();
                    } else {
                        // Copies all fourteen toppings values, reading getCallyaToppings() again
                        // for each one. Their positions must keep matching the
                        // McyToppingsCheckOptInServiceModel constructor. Logged users that are not
                        // VfPrepaidUserModel keep their flags as they were.
                        McyToppingsCheckOptInServiceModel ret = new McyToppingsCheckOptInServiceModel(mcySubscriberModel.getCallyaToppings().getOptedIn(),
                                mcySubscriberModel.getCallyaToppings().getRewardNetworkTypesPossibleValues(),
                                mcySubscriberModel.getCallyaToppings().getToppingsState(),
                                mcySubscriberModel.getCallyaToppings().getVodafoneBirthday(),
                                mcySubscriberModel.getCallyaToppings().getNextStageDate(),
                                mcySubscriberModel.getCallyaToppings().getEMail(),
                                mcySubscriberModel.getCallyaToppings().getBirthDay(),
                                mcySubscriberModel.getCallyaToppings().getPreferredReward(),
                                mcySubscriberModel.getCallyaToppings().getTopupRewards(),
                                mcySubscriberModel.getCallyaToppings().getTopupRewardsSpecified(),
                                mcySubscriberModel.getCallyaToppings().getVodafoneAnniversaryRewards(),
                                mcySubscriberModel.getCallyaToppings().getVodafoneAnniversaryRewardsSpecified(),
                                mcySubscriberModel.getCallyaToppings().getBirthdayRewards(),
                                mcySubscriberModel.getCallyaToppings().getBirthdayRewardsSpecified());
                        // the navigation to the loyalty screens reads the opt-in from the logged user
                        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPrepaidUserModel) {
                            ((VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel()).setNullOptIn(false);
                            ((VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel()).setToppingsOptedIn(ret.isOptedIn());
                        }
                        // Runs after the logged user is updated, so code reacting to onSuccess
                        // finds the new opt-in already on the user model.
                        McyToppingsCheckOptInService.this.onSuccess(ret);
                    }
                }
            };

            // The request is started only on a cache miss.
            requestManager.start(request);
        }
    }
}
