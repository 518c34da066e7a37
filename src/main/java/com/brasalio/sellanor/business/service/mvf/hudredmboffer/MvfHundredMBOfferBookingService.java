/*
 * Books an offer for an eligible user once both the master config and the quick-check data have
 * arrived. startService subscribes to two injected observables. Each onNext stores its value and
 * calls startProcessing, which does nothing until both values and the config thresholds are
 * present. It then checks eligibility, the time since the user's last check against a configured
 * span, and whether the offer SOC is already among the LDAP SOCs. Only if all checks pass does it
 * send the booking request, whose response adds a push-notification tag and is reported through
 * onSuccess.
 */
package com.brasalio.sellanor.business.service.mvf.hudredmboffer;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferResponseModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.user.VfIndividualUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.hundredmboffer.MvfHundredMBOfferBookingRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.constant.VfPushNotificationConstants;

import java.util.Calendar;
import java.util.Iterator;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfHundredMBOfferBookingService extends BaseService<MvfHundredMBOfferResponseModel> {

    /**
     * Must be injected before startService, which subscribes to it directly.
     */
    @Inject
    Observable<VfMasterConfigModel> configObservable;
    @Inject
    Observable<MvfQuickCheckModel> quickCheckModelObservable;

    /**
     * Latest emitted values; both stay null until their observable first emits.
     */
    VfMasterConfigModel configModel;
    MvfQuickCheckModel quickCheckModel;

    @Inject
    public MvfHundredMBOfferBookingService() {
    }

    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        // Every error is reported as handled, whatever its type or request.
        return true;
    }

    @Override
    public void startService(Object data, boolean getCached) {
        // Either observable may emit first; startProcessing waits until both fields are set, so
        // the call order here does not matter.
        setMasterConfigModel();
        setQuickCheckModel();
    }

    private void startProcessing() {
        // Runs on every emission but returns quietly until the config, its misc section, its
        // thresholds and the quick-check model are all non-null.
        if (this.quickCheckModel != null && this.configModel != null
                && this.configModel.getMiscConfigModel() != null
                && this.configModel.getMiscConfigModel().getThresholds() != null) {
            if (isUserEligibleForHundredMBOffer()) {
                Calendar calendar = Calendar.getInstance();
                // Milliseconds are divided down to whole seconds to match the threshold
                // arithmetic.
                long currentTimeInSeconds = calendar.getTimeInMillis() / 1000;

                // Users who are not postpaid get lastCheck 0, so for them the threshold is just
                // the span. Example: lastCheck 1000 and span 500 give 1500; at second 1499 nothing
                // happens, and at 1500 the SOC check runs.
                long lastCheck = VfLoggedUserModel.getLoggedUserModel().isPostPaidUser() ? VfLoggedUserModel.getLoggedUserModel().getHundredMbLastCheck() : 0;
                long thresholdTimeInSeconds = lastCheck + this.configModel.getMiscConfigModel().getThresholds().getPostpaidZeroRatingTimeSpan();
                if (currentTimeInSeconds >= thresholdTimeInSeconds) {
                    // book only if the zero rating SOC is not already active
                    boolean isOfferActivated = false;
                    // A null SOC list counts as "not active", so booking goes ahead.
                    if (this.quickCheckModel.getLdapSocs() != null) {
                        for (String soc : this.quickCheckModel.getLdapSocs()) {
                            // The match ignores case. If the configured SOC is null, nothing
                            // matches and the offer is treated as not active.
                            if (this.configModel.getMiscConfigModel().getPackageSocs().getPostpaidZeroRatingSoc() != null
                                    && soc.equalsIgnoreCase(this.configModel.getMiscConfigModel().getPackageSocs().getPostpaidZeroRatingSoc())) {
                                isOfferActivated = true;
                                break;
                            }
                        }
                    }
                    if (!isOfferActivated) {
                        startBookingRequest();
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the feature exists and is enabled and the logged user is a
     * VfIndividualUserModel. That user must also be either not a RedPlus user or a RedPlus user of
     * type Owner. A missing features section or a missing zero-rating entry yields false.
     */
    private boolean isUserEligibleForHundredMBOffer() {
        if (this.configModel.getMiscConfigModel().getFeatures() != null
                && this.configModel.getMiscConfigModel().getFeatures().getZeroRatingPostpaid() != null) {
            if (this.configModel.getMiscConfigModel().getFeatures().getZeroRatingPostpaid().isEnable()
                    && VfLoggedUserModel.getLoggedUserModel() instanceof VfIndividualUserModel) {
                VfIndividualUserModel individualUserModel = (VfIndividualUserModel) VfLoggedUserModel.getLoggedUserModel();
                // Example: a RedPlus user with a null type fails here, and so does a RedPlus user
                // of any type other than Owner.
                if (!individualUserModel.isRedPlusUser() || (individualUserModel.getRedPlusUserType() != null && individualUserModel.getRedPlusUserType() == VfPostpaidUserModel.RedPlusUserType.Owner)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setMasterConfigModel() {
        BaseServiceSubscriber<VfMasterConfigModel> vfMasterConfigModelSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                // Each emission overwrites the stored config and runs the checks again with the
                // new value.
                MvfHundredMBOfferBookingService.this.configModel = vfMasterConfigModel;
                startProcessing();
            }
        };
        this.configObservable.subscribe(vfMasterConfigModelSubscriber);
    }

    private void setQuickCheckModel() {
        BaseServiceSubscriber<MvfQuickCheckModel> vfMasterConfigModelSubscriber = new BaseServiceSubscriber<MvfQuickCheckModel>(this) {
            @Override
            public void onNext(MvfQuickCheckModel mvfQuickCheckModel) {
                // As with the config, every new quick-check emission replaces the stored model and
                // re-runs startProcessing.
                MvfHundredMBOfferBookingService.this.quickCheckModel = mvfQuickCheckModel;
                startProcessing();
            }
        };
        this.quickCheckModelObservable.subscribe(vfMasterConfigModelSubscriber);
    }

    private void startBookingRequest() {
        MvfHundredMBOfferBookingRequest bookingRequest = new MvfHundredMBOfferBookingRequest();
        // These two URL parameters are fixed for every booking request.
        bookingRequest.addUrlParameter("attribute", "incentive");
        bookingRequest.addUrlParameter("action", "set");
        BaseRequestSubscriber<MvfHundredMBOfferResponseModel> hundredMBOfferResponseModelBaseRequestSubscriber = new BaseRequestSubscriber<MvfHundredMBOfferResponseModel>(bookingRequest, MvfHundredMBOfferBookingService.this) {
            @Override
            public void onNext(MvfHundredMBOfferResponseModel mvfHundredMBOfferResponseModel) {
                // The tag is added before onSuccess, so listeners notified by onSuccess run after
                // it is set.
                VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_100MB_WELCOME_MESSAGE, VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_NONE, MvfHundredMBOfferBookingService.this.getContext());
                MvfHundredMBOfferBookingService.this.onSuccess(mvfHundredMBOfferResponseModel);
            }
        };
        // requestManager comes from BaseService.
        requestManager.start(bookingRequest);
    }
}
