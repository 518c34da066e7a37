/*
 * Decides whether to show the prepaid zero-rating campaign dialog. startService subscribes to the
 * master config observable and to the subscriber observable, and each callback stores its model
 * and calls startProcessing. startProcessing does nothing until both models are present and the
 * zero-rating feature block exists. It then looks for the configured package code among the
 * subscriber's booked and bookable tariff options. Finally it reports a
 * McyHundredMBOfferEnablingModel through onSuccess, whose dialog flag depends on those matches and
 * on how long ago the offer was last checked.
 */
package com.brasalio.sellanor.business.service.mcy.hundred_mb_offer;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.hundred_mb_offer.McyHundredMBOfferEnablingModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyServiceModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubCategoryModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInCategoryModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import java.util.Calendar;

import javax.inject.Inject;

import io.reactivex.Observable;

public class McyHundredMBOfferService extends BaseService<McyHundredMBOfferEnablingModel> {

    @Inject
    Observable<McySubscriberModel> subscriberModelObservable;
    @Inject
    Observable<VfMasterConfigModel> configObservable;

    /**
     * Latest values from the two observables; both start null, and startProcessing waits until
     * neither is.
     */
    McySubscriberModel subscriberModel;
    VfMasterConfigModel configModel;


    @Inject
    public McyHundredMBOfferService() {

    }

    @Override
    public void startService(Object data, boolean isMapperNeedsHeader) {
        // The two subscriptions run independently, so the models can arrive in either order; the
        // callback for whichever arrives second is the one that gets past the null checks.
        setMasterConfigModel();
        setSubscriberModel();
    }

    private void setMasterConfigModel() {
        BaseServiceSubscriber<VfMasterConfigModel> baseSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                configModel = vfMasterConfigModel;
                startProcessing();
            }
        };
        configObservable.subscribe(baseSubscriber);
    }


    private void setSubscriberModel() {
        BaseServiceSubscriber<McySubscriberModel> baseSubscriber = new BaseServiceSubscriber<McySubscriberModel>(this) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                subscriberModel = mcySubscriberModel;
                startProcessing();


            }
        };
        subscriberModelObservable.subscribe(baseSubscriber);
    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest serviceRequest) {
        return true;
    }


    /**
     * Can run more than once, once per emission from either observable. Each run that passes the
     * checks builds a new response and calls onSuccess again.
     */
    private void startProcessing() {
        if (subscriberModel != null && configModel != null && configModel.getMiscConfigModel() != null
                && configModel.getMiscConfigModel().getFeatures() != null
                && configModel.getMiscConfigModel().getFeatures().getZeroRatingPrepaid() != null) {
            VfMasterConfigModel.CmsFeatureEligibility prePaidHundredMBOffer = configModel.getMiscConfigModel().getFeatures().getZeroRatingPrepaid();

            // When the feature flag is off, nothing is reported from here.
            if (prePaidHundredMBOffer.isEnable()) {

                boolean socExistsInBooked = false;
                boolean socExistsInBookable = false;


                // Both flags stay false when no package code is configured, which later yields a
                // hidden dialog.
                if (configModel.getMiscConfigModel().getPackageSocs() != null && configModel.getMiscConfigModel().getPackageSocs().getPrepaidZeroRatingSoc() != null) {
                    if (subscriberModel.getTariffOptionsInfo() != null && subscriberModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories() != null) {
                        // Walks every category, subcategory and service without stopping early;
                        // one matching package code anywhere is enough to set the flag.
                        for (McyTariffOptionsInCategoryModel categoryModel : subscriberModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories()) {
                            for (McySubCategoryModel subCategoryModel : categoryModel.getSubCategories()) {
                                for (McyServiceModel serviceModel : subCategoryModel.getServices()) {

                                    if (serviceModel.getKiasCode().equals(configModel.getMiscConfigModel().getPackageSocs().getPrepaidZeroRatingSoc())) {
                                        socExistsInBooked = true;
                                    }
                                }
                            }
                        }
                    }

                    // Runs the same search over the options the subscriber could still book.
                    if (subscriberModel.getTariffOptionsInfo() != null && subscriberModel.getTariffOptionsInfo().getBookableTariffOptionsInCategories() != null) {
                        for (McyTariffOptionsInCategoryModel categoryModel : subscriberModel.getTariffOptionsInfo().getBookableTariffOptionsInCategories()) {
                            for (McySubCategoryModel subCategoryModel : categoryModel.getSubCategories()) {
                                for (McyServiceModel serviceModel : subCategoryModel.getServices()) {

                                    if (serviceModel.getKiasCode().equals(configModel.getMiscConfigModel().getPackageSocs().getPrepaidZeroRatingSoc())) {
                                        socExistsInBookable = true;
                                    }
                                }
                            }
                        }
                    }
                }
                McyHundredMBOfferEnablingModel responseModel = new McyHundredMBOfferEnablingModel();

                // Both timestamps are in seconds, so the configured time span is added to the last
                // check as seconds too.
                long currentTimeInSeconds = Calendar.getInstance().getTimeInMillis() / 1000;
                long lastTimeHundredMBOfferCheckedInSeconds = VfLoggedUserModel.getLoggedUserModel().getHundredMbLastCheck();


                // Without thresholds the dialog flag is never set, and the response is still
                // delivered carrying the model's default value.
                if (configModel.getMiscConfigModel().getThresholds() != null) {
                    // The dialog is offered only when the package is bookable but not yet booked,
                    // and enough time has passed since the last check. Example: with a last check
                    // of 1000 and a span of 86400, a current time of 87400 gives 87400 >= 87400,
                    // so the dialog shows; at 87399 it does not.
                    if (!socExistsInBooked && socExistsInBookable) {
                        if ((currentTimeInSeconds) >= (configModel.getMiscConfigModel().getThresholds().getPrepaidZeroRatingTimeSpan() + lastTimeHundredMBOfferCheckedInSeconds)) {
                            responseModel.setShowCampaignDialog(true);
                        } else {
                            responseModel.setShowCampaignDialog(false);
                        }
                    } else {
                        responseModel.setShowCampaignDialog(false);
                    }
                }

                // The stored last-check time is only read in this method, never updated.
                onSuccess(responseModel);

            }

        }
    }
}
