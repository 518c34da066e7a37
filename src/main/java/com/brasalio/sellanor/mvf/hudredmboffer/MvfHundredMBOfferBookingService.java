/*
 * Decides whether the logged-in mobile user should get the postpaid 100 MB zero-rating offer and,
 * if so, books it. startService subscribes to three injected streams: the master configuration,
 * the subscriber details and the postpaid consumption. Each emission stores its model in a field
 * and calls startProcessing, so the check runs on every emission but can pass only once all three
 * fields are set. startProcessing checks the configuration thresholds, eligibility, the time since
 * the last check, and whether the offer's service code is already on the first subscription; only
 * then does it start the booking request. A successful booking tags push notifications, starts a
 * consumption removal service, reports success and records an expiry time on the user.
 */
package com.brasalio.sellanor.mvf.hudredmboffer;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerRemoveConsumptionServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferResponseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidPackageModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidUserConsumptionModel;
import com.brasalio.sellanor.utils.constants.VfPushNotificationConstants;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.vf.login.model.VfIndividualUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel;

import io.reactivex.Observable;

import java.util.Calendar;

import javax.inject.Inject;

public class MvfHundredMBOfferBookingService extends BaseService<MvfHundredMBOfferResponseModel> {

    @Inject
    Observable<VfMasterConfigModel> configObservable;

    @Inject
    Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable;

    @Inject
    Observable<PostpaidUserConsumptionModel> postpaidUserConsumptionModelObservable;

    /**
     * Latest values received from the streams; each stays null until its stream first emits, and
     * startProcessing waits for all three.
     */
    MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel;

    VfMasterConfigModel configModel;

    PostpaidUserConsumptionModel postpaidUserConsumptionModel;

    @Inject
    public MvfHundredMBOfferBookingService() {

    }

    /**
     * Both arguments are ignored; starting only opens the three subscriptions, and processing
     * waits until all three models have arrived.
     */
    @Override
    public void startService(Object requestModel, boolean addToFailedRequest) {
        setMasterConfigModel();
        setSubscriberDetailsModel();
        setConsumptionModel();
    }

    private void startProcessing() {
        // The time test works in seconds: now in milliseconds divided by 1000, minus the stored
        // last check (or minus 0 for a non-postpaid user), must reach the configured span. For
        // example, now 1,000,000, last check 999,000 and span 3,600 give 1,000, so nothing
        // happens.
        if (mvfNilSubscriberDetailsModel != null && this.configModel != null && postpaidUserConsumptionModel != null &&
                VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel &&
                this.configModel.getMiscConfigModel() != null &&
                this.configModel.getMiscConfigModel().getThresholds() != null &&
                this.isUserEligibleForHundredMBOffer() &&
                (Calendar.getInstance().getTimeInMillis() / 1000) - (((VfMobileUserModel)VfLoggedUserManager.getLoggedUserModel()).isPostPaidUser() ? ((VfMobileUserModel)VfLoggedUserManager.getLoggedUserModel()).getHundredMbLastCheck() : 0) >= this.configModel.getMiscConfigModel().getThresholds().getPostpaidZeroRatingTimeSpan()) {

            // Only the first subscription is inspected; an empty or missing list leaves the flag
            // false, and the booking goes ahead.
            boolean alreadySubscribed = false;

            if (this.mvfNilSubscriberDetailsModel != null && this.mvfNilSubscriberDetailsModel.getSubscriptionVBO() != null && this.mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions() != null && this.mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().size() > 0) {
                MvfSubscriptionModel subscriptionModel = this.mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0);

                if (subscriptionModel != null && subscriptionModel.getServices() != null && subscriptionModel.getServices().getSocList() != null && subscriptionModel.getServices().getSocList() != null) {

                    for (String soc : subscriptionModel.getServices().getSocList()) {
                        // Service codes are compared against the configured zero-rating code,
                        // ignoring case; if no code is configured, no entry can match.
                        if (this.configModel.getMiscConfigModel().getPackageSocs().getPostpaidZeroRatingSoc() != null && soc.equalsIgnoreCase(this.configModel.getMiscConfigModel().getPackageSocs().getPostpaidZeroRatingSoc())) {
                            alreadySubscribed = true;
                            break;
                        }
                    }
                }
            }

            if (!alreadySubscribed) {
                startBookingRequest();
            }
        }
    }

    /**
     * Requires the feature to be enabled, an individual user and no flat data package. Red plus
     * users qualify only as owners, and other individual users qualify. A missing features block
     * or zero-rating entry means not eligible.
     */
    private boolean isUserEligibleForHundredMBOffer() {

        if(this.configModel.getMiscConfigModel().getFeatures() != null && this.configModel.getMiscConfigModel().getFeatures().getZeroRatingPostpaid() != null) {

            boolean isHundredMBOfferEnable = this.configModel.getMiscConfigModel().getFeatures().getZeroRatingPostpaid().isEnable();

            boolean hasFlatData = false;
            // Reached only after startProcessing has confirmed the consumption model is set; a
            // single package that is both flat and data disqualifies the user.
            for (PostpaidPackageModel packageModel : postpaidUserConsumptionModel.getPackages()) {
                if (packageModel.getPackageConsumptionType() == BasePackageBusinessModel.PackageConsumptionType.Flat && packageModel.getPackageDefinitionType() == BasePackageBusinessModel.PackageDefinitionType.Data) {
                    hasFlatData = true;
                    break;
                }
            }

            if(isHundredMBOfferEnable && VfLoggedUserManager.getLoggedUserModel() instanceof VfIndividualUserModel && !hasFlatData){

                VfIndividualUserModel vfIndividualUserModel = (VfIndividualUserModel)VfLoggedUserManager.getLoggedUserModel();

                if(vfIndividualUserModel.isRedPlusUser()){
                    return vfIndividualUserModel.getRedPlusUserType() != null && vfIndividualUserModel.getRedPlusUserType() == VfPostpaidUserModel.RedPlusUserType.Owner;
                }

                return true;
            }
            return false;
        }

        return false;
    }

    private void setMasterConfigModel() {
        // The subscriber holds this service and reruns the whole check whenever a new
        // configuration arrives.
        BaseServiceSubscriber<VfMasterConfigModel> baseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel configModel) {
                MvfHundredMBOfferBookingService.this.configModel = configModel;
                MvfHundredMBOfferBookingService.this.startProcessing();
            }
        };

        configObservable.subscribe(baseServiceSubscriber);
    }

    private void setSubscriberDetailsModel() {
        BaseServiceSubscriber<MvfNilSubscriberDetailsModel> baseServiceSubscriber = new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {
            @Override
            public void onNext(MvfNilSubscriberDetailsModel subscriberDetailsModel) {
                MvfHundredMBOfferBookingService.this.mvfNilSubscriberDetailsModel = subscriberDetailsModel;
                MvfHundredMBOfferBookingService.this.startProcessing();
            }
        };

        mvfNilSubscriberDetailsModelObservable.subscribe(baseServiceSubscriber);
    }

    private void setConsumptionModel() {
        BaseServiceSubscriber<PostpaidUserConsumptionModel> baseServiceSubscriber = new BaseServiceSubscriber<PostpaidUserConsumptionModel>(this) {
            @Override
            public void onNext(PostpaidUserConsumptionModel consumptionModel) {
                MvfHundredMBOfferBookingService.this.postpaidUserConsumptionModel = consumptionModel;
                MvfHundredMBOfferBookingService.this.startProcessing();
            }
        };

        postpaidUserConsumptionModelObservable.subscribe(baseServiceSubscriber);
    }

    private void startBookingRequest() {
        MvfHundredMBOfferBookingRequest hundredMBOfferBookingRequest = new MvfHundredMBOfferBookingRequest();
        // The request is kept off the failed-request list, and the two URL parameters select the
        // incentive attribute and the set action.
        hundredMBOfferBookingRequest.setAddToFailedRequest(false);
        hundredMBOfferBookingRequest.addUrlParameter("attribute", "incentive");
        hundredMBOfferBookingRequest.addUrlParameter("action", "set");

        // The subscriber binds itself to the request on construction
        new BaseRequestSubscriber<MvfHundredMBOfferResponseModel>(hundredMBOfferBookingRequest, this) {
            @Override
            public void onNext(MvfHundredMBOfferResponseModel mvfHundredMBOfferResponseModel) {

                VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_100MB_WELCOME_MESSAGE, VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_NONE, MvfHundredMBOfferBookingService.this.getContext());

                // A consumption removal service is built from its own Dagger component and started
                // after the push tag is added and before success is reported.
                DaggerRemoveConsumptionServiceComponent.create().removeConsumptionService().start();

                MvfHundredMBOfferBookingService.this.onSuccess(mvfHundredMBOfferResponseModel);

                // Hours are converted to milliseconds and added to the current time: 24 hours
                // gives 24 × 60 × 60 × 1000 = 86,400,000 ms. Zero sets the expiry to now, and a
                // negative interval clears it to null.
                if(MvfHundredMBOfferBookingService.this.configModel.getMiscConfigModel().getPostpaid100MBExpirationIntervalInHours() >= 0) {
                    ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).setHundredMBExpirationTime(System.currentTimeMillis() + (MvfHundredMBOfferBookingService.this.configModel.getMiscConfigModel().getPostpaid100MBExpirationIntervalInHours() * 60L * 60L * 1000L));
                } else {
                    ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).setHundredMBExpirationTime(null);
                }
            }
        };

        // Sent after the subscriber above has been created, so it is in place when the response
        // arrives.
        requestManager.start(hundredMBOfferBookingRequest);
    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
        return true;
    }
}
