/*
 * Decides whether the logged-in mobile user should see the zero-rating 100 MB campaign dialog, and
 * reports that as a McyHundredMBOfferEnablingModel through onSuccess. startService builds a shared
 * request map and subscribes to the master config. The config callback then chains child-service
 * requests whose results are kept in fields, so each later step reads state that an earlier
 * callback left behind. Users who are not UCM take a single subscriber lookup and are matched on
 * service KIAS codes. UCM prepaid users fetch booked and then bookable tariff extras, and are
 * matched on tariff option and catalogue codes. SOCs found in bookable lists are written back onto
 * the logged-in prepaid user model.
 */
package com.brasalio.sellanor.mcy.home.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mcy.component.hundred_mb_offer.DaggerMcyBookedBookableSubscriberServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyBookableTariffExtrasServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffExtrasServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.hundred_mb_offer.McyHundredMBOfferEnablingModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyServiceModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubCategoryModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInCategoryModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.tariff.model.api_model.McyBookableTariffExtrasItemCataloguesModel;
import com.brasalio.sellanor.mcy.tariff.model.api_model.McyBookableTariffExtrasModel;
import com.brasalio.sellanor.mcy.tariff.model.api_model.McyBookableTariffItemVBOModel;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.McyUcmBookedTariffExtrasModel;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.Subscription;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.SubscriptionVBO;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.TariffOptionDetail;
import com.brasalio.sellanor.mcy.tariff.service.McyBookableTariffExtrasService;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * The shown flow calls onSuccess only when zero-rating prepaid is enabled in the config and the
 * logged user is a VfMobileUserModel. In every other case the chain ends without emitting a
 * result.
 */
public class McyHundredMBOfferService extends BaseService<McyHundredMBOfferEnablingModel> {
    @Inject
    Observable<VfMasterConfigModel> configObservable;
    /**
     * The three injected service fields are overwritten with instances from newly created
     * components in the set* methods before they are subscribed to.
     */
    @Inject
    McyBookedBookableSubscriberService subscriberService;
    @Inject
    McyBookableTariffExtrasService mcyBookableTariffExtrasService;
    @Inject
    McyTariffExtrasService mcyTariffExtrasService;

    /**
     * Set by the config callback and read by every matching method. Those methods dereference
     * getMiscConfigModel() without their own null check and rely on startProcessing having
     * verified it.
     */
    VfMasterConfigModel configModel;
    /**
     * Filled only on the non-UCM path; it stays null for UCM users.
     */
    McySubscriberModel subscriberModel;
    /**
     * Set by the booked-extras callback before setBookableTariffExtras is called, so it is already
     * present when the bookable callback hands it to startProcessing.
     */
    McyUcmBookedTariffExtrasModel mcyUcmBookedTariffExtrasModel;
    McyBookableTariffExtrasModel mcyBookableTariffExtrasModel;
    /**
     * The same map instance is passed to every child service request. It is rebuilt on each
     * startService call with HUNDRED_MB_FLOW set to true.
     */
    HashMap<String, Object> map;

    @Inject
    public McyHundredMBOfferService() {

    }

    @Override
    public void startService(Object requestModel, boolean isRequestAlreadyDispatched) {
        super.startService(requestModel, isRequestAlreadyDispatched);
        map = new HashMap<>();
        map.put("HUNDRED_MB_FLOW", true);
        // Entry into the callback chain: nothing else is requested until the config observable
        // emits.
        setMasterConfigModel();
    }

    /**
     * Only a VfPrepaidUserModel can be UCM. Any other logged-in type, or no logged user at all,
     * yields false because instanceof is false for null.
     */
    private boolean isUCMUser() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (vfLoggedUserModel instanceof VfPrepaidUserModel) {
            return ((VfPrepaidUserModel) vfLoggedUserModel).isUcmUser();
        } else {
            return false;
        }
    }

    /**
     * Does nothing unless the logged user is prepaid. Each call overwrites the previously stored
     * SOC.
     */
    private void setHundredMBSoc(String soc) {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (vfLoggedUserModel instanceof VfPrepaidUserModel) {
            ((VfPrepaidUserModel) vfLoggedUserModel).setUcmHundredMBSoc(soc);
        }
    }

    /**
     * Normalises the type to one of two stored values. A case-insensitive "soc" is stored as
     * "soc"; anything else, including null, is stored as "supplementary_offering". For example,
     * "SOC" becomes "soc" and "bundle" becomes "supplementary_offering".
     */
    private void setHundredMBOfferType(String type) {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (vfLoggedUserModel instanceof VfPrepaidUserModel) {
            if ("soc".equalsIgnoreCase(type)) {
                ((VfPrepaidUserModel) vfLoggedUserModel).setUcmHundredMBSocType("soc");
            } else {
                ((VfPrepaidUserModel) vfLoggedUserModel).setUcmHundredMBSocType("supplementary_offering");
            }
        }
    }

    private void setMasterConfigModel() {
        // The UCM branch is chosen again on every config emission, so each emission starts a new
        // round of child requests.
        BaseServiceSubscriber<VfMasterConfigModel> mcyMasterConfigModel = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel configModel) {
                McyHundredMBOfferService.this.configModel = configModel;
                if (!isUCMUser()) {
                    setSubscriberModel();
                } else {
                    setBookedTariffExtras();
                }
            }
        };
        configObservable.subscribe(mcyMasterConfigModel);
    }

    private void setSubscriberModel() {

        BaseServiceSubscriber<McySubscriberModel> mcySubscriberModelBaseServiceSubscriber = new BaseServiceSubscriber<McySubscriberModel>(this) {
            @Override
            public void onNext(McySubscriberModel subscriberModel) {
                McyHundredMBOfferService.this.subscriberModel = subscriberModel;
                // Both arguments are null because the non-UCM matching reads subscriberModel from
                // the field rather than from parameters.
                startProcessing(null, null);
            }
        };
        // The component-built instance is registered with addChild before the subscription is
        // made.
        subscriberService = DaggerMcyBookedBookableSubscriberServiceComponent.create().getMcyBookedBookableSubscriberService();
        addChild(subscriberService);
        subscriberService.subscribePresenterSubscriber(mcySubscriberModelBaseServiceSubscriber, map);
    }

    private void setBookableTariffExtras() {

        BaseServiceSubscriber<McyBookableTariffExtrasModel> mcyBookedTariffExtrasBaseServiceSubscriber = new BaseServiceSubscriber<McyBookableTariffExtrasModel>(this) {
            @Override
            public void onNext(McyBookableTariffExtrasModel mcyBookableTariffExtrasModel) {
                McyHundredMBOfferService.this.mcyBookableTariffExtrasModel = mcyBookableTariffExtrasModel;
                // The booked model comes from the field stored by the earlier booked-extras
                // callback.
                startProcessing(mcyBookableTariffExtrasModel, mcyUcmBookedTariffExtrasModel);
            }
        };

        mcyBookableTariffExtrasService = DaggerMcyBookableTariffExtrasServiceComponent.create().getMcyBookableTariffExtrasService();
        addChild(mcyBookableTariffExtrasService);
        mcyBookableTariffExtrasService.subscribePresenterSubscriber(mcyBookedTariffExtrasBaseServiceSubscriber, map);


    }

    private void setBookedTariffExtras() {

        BaseServiceSubscriber<McyUcmBookedTariffExtrasModel> mcyBookedTariffExtrasBaseServiceSubscriber = new BaseServiceSubscriber<McyUcmBookedTariffExtrasModel>(this) {
            @Override
            public void onNext(McyUcmBookedTariffExtrasModel mcyUcmBookedTariffExtrasModel) {
                McyHundredMBOfferService.this.mcyUcmBookedTariffExtrasModel = mcyUcmBookedTariffExtrasModel;
                // Bookable extras are requested only after booked extras arrive, so this path
                // reaches startProcessing with the booked model already set.
                setBookableTariffExtras();
            }
        };
        mcyTariffExtrasService = DaggerMcyTariffExtrasServiceComponent.create().getMcyTariffExtrasService();
        addChild(mcyTariffExtrasService);
        mcyTariffExtrasService.subscribePresenterSubscriber(mcyBookedTariffExtrasBaseServiceSubscriber, map);
    }


    /**
     * If the zero-rating feature is missing or disabled, the method returns without calling
     * onSuccess and the flow ends silently.
     */
    private void startProcessing(McyBookableTariffExtrasModel mcyBookableTariffExtrasModel, McyUcmBookedTariffExtrasModel mcyUcmBookedTariffExtrasModel) {
        boolean isSocExistsInBooked = false;
        boolean isSocExistsInBookable = false;
        if (configModel != null && configModel.getMiscConfigModel() != null && configModel.getMiscConfigModel().getFeatures() != null &&
                configModel.getMiscConfigModel().getFeatures().getZeroRatingPrepaid() != null &&
                configModel.getMiscConfigModel().getFeatures().getZeroRatingPrepaid().isEnable()) {
            if (isUCMUser()) {
                // If either model is null, both flags stay false. calculatingElapsedTime still
                // runs, so the dialog is turned off whenever thresholds exist.
                if (mcyUcmBookedTariffExtrasModel != null && mcyBookableTariffExtrasModel != null) {
                    isSocExistsInBooked = isSocExistsInBookedForUCMUser(mcyUcmBookedTariffExtrasModel);
                    isSocExistsInBookable = isSocExistsInBookableForUCMUser(mcyBookableTariffExtrasModel);
                }
            } else {
                isSocExistsInBooked = isSocExistsInBooked();
                isSocExistsInBookable = socExistsInBookable();
            }
            calculatingElapsedTime(configModel, isSocExistsInBooked, isSocExistsInBookable);
        }
    }

    /**
     * Time is compared in seconds: currentTime is milliseconds divided by 1000, and it is measured
     * against getHundredMbLastCheck. Example: with a time span of 86400, a last check of 10000 and
     * a current time of 100000, the elapsed time is 90000, which is at least 86400. The dialog is
     * then shown if a SOC is bookable but not booked.
     */
    private void calculatingElapsedTime(VfMasterConfigModel configModel, boolean isSocExistsInBooked, boolean isSocExistsInBookable) {
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            McyHundredMBOfferEnablingModel mcyHundredMBOfferEnablingModel = new McyHundredMBOfferEnablingModel();
            Calendar cal = Calendar.getInstance();
            long currentTime = cal.getTimeInMillis() / 1000;
            long startedTime = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getHundredMbLastCheck();

            // With null thresholds showCampaignDialog is never set, so the model keeps its default
            // value, yet onSuccess is still called.
            if (configModel.getMiscConfigModel().getThresholds() != null) {
                // The time check is inclusive: an elapsed time exactly equal to the span
                // qualifies.
                if (!isSocExistsInBooked && isSocExistsInBookable && configModel.getMiscConfigModel().getThresholds().getPrepaidZeroRatingTimeSpan() <= (currentTime - startedTime)) {
                    mcyHundredMBOfferEnablingModel.setShowCampaignDialog(true);
                } else {
                    mcyHundredMBOfferEnablingModel.setShowCampaignDialog(false);
                }
            }
            this.onSuccess(mcyHundredMBOfferEnablingModel);
        }
    }

    /**
     * Each break leaves only the SOC loop; the outer loops keep scanning. The flag never resets,
     * so the result is true if any booked tariff option code equals any configured zero-rating
     * SOC.
     */
    private boolean isSocExistsInBookedForUCMUser(McyUcmBookedTariffExtrasModel mcyUcmBookedTariffExtrasModel) {
        boolean isSocExists = false;

        if (mcyUcmBookedTariffExtrasModel != null && configModel.getMiscConfigModel().getMiscIdentifiersList() != null &&
                configModel.getMiscConfigModel().getMiscIdentifiersList().getPrepaid_zeroRatingSocs() != null) {
            for (SubscriptionVBO subscriptionVBO : mcyUcmBookedTariffExtrasModel.getSubscriptionVBO()) {
                for (Subscription subscription : subscriptionVBO.getSubscriptions()) {
                    for (TariffOptionDetail tariffOptionDetail : subscription.getCustomerProduct().getTariffOptionDetails()) {
                        for (String soc : configModel.getMiscConfigModel().getMiscIdentifiersList().getPrepaid_zeroRatingSocs()) {
                            if (tariffOptionDetail.getCode().equals(soc)) {
                                isSocExists = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return isSocExists;
    }

    /**
     * Each match also stores the catalogue type and code on the prepaid user. Because the outer
     * loops keep running after a match, the last matching catalogue item in iteration order
     * decides the stored type and SOC.
     */
    private boolean isSocExistsInBookableForUCMUser(McyBookableTariffExtrasModel mcyBookableTariffExtrasModel) {
        boolean isSocExists = false;
        if (mcyBookableTariffExtrasModel != null && configModel.getMiscConfigModel().getMiscIdentifiersList() != null &&
                configModel.getMiscConfigModel().getMiscIdentifiersList().getPrepaid_zeroRatingSocs() != null) {

            for (McyBookableTariffItemVBOModel mcyBookableTariffItemVBOModel : mcyBookableTariffExtrasModel.getItemVBO()) {
                for (McyBookableTariffExtrasItemCataloguesModel mcyBookableTariffExtrasItemCataloguesModel : mcyBookableTariffItemVBOModel.getItemCatalogues()) {
                    for (String soc : configModel.getMiscConfigModel().getMiscIdentifiersList().getPrepaid_zeroRatingSocs()) {
                        if (mcyBookableTariffExtrasItemCataloguesModel.getCode().equals(soc)) {
                            isSocExists = true;
                            setHundredMBOfferType(mcyBookableTariffExtrasItemCataloguesModel.getType());
                            setHundredMBSoc(mcyBookableTariffExtrasItemCataloguesModel.getCode());
                            break;
                        }
                    }
                }
            }
        }
        return isSocExists;
    }

    private boolean isSocExistsInBooked() {
        boolean isSocExists = false;
        // To enter, the zero-rating SOC list and booked categories must be present. The matching
        // itself compares against getPrepaid_zeroRatingSocs().
        if (configModel.getMiscConfigModel().getMiscIdentifiersList() != null && configModel.getMiscConfigModel().getMiscIdentifiersList().getPrepaid_zeroRatingSocs() != null &&
                subscriberModel != null && subscriberModel.getTariffOptionsInfo() != null &&
                subscriberModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories() != null) {
            for (McyTariffOptionsInCategoryModel bookedTariffOptionsInCategory : subscriberModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories()) {
                for (McySubCategoryModel subCategory : bookedTariffOptionsInCategory.getSubCategories()) {
                    for (McyServiceModel service : subCategory.getServices()) {
                        for (String soc : configModel.getMiscConfigModel().getMiscIdentifiersList().getPrepaid_zeroRatingSocs()) {
                            // Services with a null KIAS code are skipped rather than compared.
                            if (service.getKiasCode() != null && service.getKiasCode().equals(soc)) {
                                isSocExists = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return isSocExists;
    }

    /**
     * Records each matching KIAS code on the user; the last match in iteration order wins. For
     * non-prepaid users nothing is stored, but the flag is still set to true.
     */
    private boolean socExistsInBookable() {
        boolean isSocExists = false;
        if (subscriberModel != null && subscriberModel.getTariffOptionsInfo() != null && subscriberModel.getTariffOptionsInfo().getBookableTariffOptionsInCategories() != null) {
            for (McyTariffOptionsInCategoryModel bookableTariffOptionsInCategory : subscriberModel.getTariffOptionsInfo().getBookableTariffOptionsInCategories()) {
                for (McySubCategoryModel subCategory : bookableTariffOptionsInCategory.getSubCategories()) {
                    for (McyServiceModel service : subCategory.getServices()) {
                        for (String soc : configModel.getMiscConfigModel().getMiscIdentifiersList().getPrepaid_zeroRatingSocs()) {
                            if (service.getKiasCode() != null && service.getKiasCode().equals(soc)) {
                                isSocExists = true;
                                setHundredMBSoc(service.getKiasCode());
                                break;
                            }
                        }
                    }
                }
            }
        }
        return isSocExists;
    }

}
