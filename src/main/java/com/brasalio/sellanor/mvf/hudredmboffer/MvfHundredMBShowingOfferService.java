/*
 * Decides whether the hundred-MB card flag is set and delivers that decision through onSuccess as
 * an MvfHundredMBOfferEnablingModel. startService starts a chain. It subscribes to the config
 * stream, and each config value then triggers a subscription to the subscriber details stream.
 * Each details value runs startProcessing. The latest config and details values are kept in fields
 * that startProcessing reads.
 */
package com.brasalio.sellanor.mvf.hudredmboffer;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferEnablingModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MvfHundredMBShowingOfferService extends BaseService<MvfHundredMBOfferEnablingModel> {
    @Inject
    Observable<VfMasterConfigModel> configObservable;
    /**
     * Latest emitted config; it stays null until the first emission, and startProcessing does
     * nothing while it is null.
     */
    VfMasterConfigModel configModel;
    @Inject
    Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable;
    MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel;
    /**
     * Rebuilt on every processing pass, so each onSuccess receives a fresh model rather than a
     * shared one.
     */
    MvfHundredMBOfferEnablingModel mvfHundredMBOfferEnablingModel;

    @Inject
    public MvfHundredMBShowingOfferService() {
    }

    @Override
    public void startService(Object inputModel, boolean isWithCallback) {
        // inputModel and isWithCallback are ignored; all work starts from the config subscription.
        setMasterConfigModel();

    }

    private void startProcessing() {
        // If any guard fails, including a logged user that is not a VfMobileUserModel, onSuccess
        // is never called and the caller gets no result.
        if (mvfNilSubscriberDetailsModel != null && configModel != null && VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            mvfHundredMBOfferEnablingModel = new MvfHundredMBOfferEnablingModel();
            boolean isZeroRatingSocPresent = false;
            // The label lets the break below leave the whole search at the first matching soc.
            loop:
            if (mvfNilSubscriberDetailsModel != null &&
                    mvfNilSubscriberDetailsModel.getSubscriptionVBO() != null &&
                    mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions() != null &&
                    mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().size() > 0) {
                // Only the first subscription in the list is examined; later ones never affect the
                // result.
                MvfSubscriptionModel mvfSubscriptionModel = mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0);
                if (mvfSubscriptionModel != null && mvfSubscriptionModel.getServices() != null && mvfSubscriptionModel.getServices().getSocList() != null) {
                    // check if soc exists
                    if (mvfSubscriptionModel.getServices() != null && mvfSubscriptionModel.getServices().getSocList() != null) {
                        for (String soc : mvfSubscriptionModel.getServices().getSocList()) {
                            // The comparison ignores case, so a soc of ab1 matches a configured
                            // AB1. A null configured soc means no match, and the flag stays off.
                            if (configModel.getMiscConfigModel().getPackageSocs().getPostpaidZeroRatingSoc() != null && soc.equalsIgnoreCase(configModel.getMiscConfigModel().getPackageSocs().getPostpaidZeroRatingSoc())) {
                                isZeroRatingSocPresent = true;
                                break loop;
                            }
                        }
                    }
                }
            }
            if (isZeroRatingSocPresent) {
                mvfHundredMBOfferEnablingModel.setShowHundredMBCard(true);
            }
            // Without a match, the model is still sent, with the card flag left at its default.
            onSuccess(mvfHundredMBOfferEnablingModel);
        }
    }

    private void setMasterConfigModel() {
        BaseServiceSubscriber configSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(MvfHundredMBShowingOfferService.this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                MvfHundredMBShowingOfferService.this.configModel = vfMasterConfigModel;
                // Every config emission opens a new subscription to the details stream, so a
                // config stream that emits twice leads to two details subscriptions and repeated
                // processing.
                setSubscriberDetailsModel();
            }
        };
        configObservable.subscribe(configSubscriber);
    }

    private void setSubscriberDetailsModel() {
        BaseServiceSubscriber mvfNilSubscriberDetailsModelSubscriber = new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(MvfHundredMBShowingOfferService.this) {
            @Override
            public void onNext(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
                MvfHundredMBShowingOfferService.this.mvfNilSubscriberDetailsModel = mvfNilSubscriberDetailsModel;
                startProcessing();
            }
        };
        mvfNilSubscriberDetailsModelObservable.subscribe(mvfNilSubscriberDetailsModelSubscriber);
    }
}
