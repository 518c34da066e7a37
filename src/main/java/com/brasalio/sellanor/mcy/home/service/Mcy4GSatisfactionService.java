/*
 * Decides whether the logged-in user has booked an unlimited 4G option and reports the answer as a
 * boolean. Starting the service subscribes to the master config. Once a non-null config arrives,
 * the service keeps its misc part and only then starts the booked tariff extras service, because
 * the matching needs the config's list of 4G codes. Each booked tariff option code is compared,
 * ignoring case, with each configured code; a match marks the user model and sets the result flag.
 * The result is delivered through onSuccess, and errors other than authentication errors also end
 * with false.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.text.TextUtils;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffExtrasServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.McyUcmBookedTariffExtrasModel;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.Subscription;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.SubscriptionVBO;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.TariffOptionDetail;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Service to get 4G satisfication info
 * 1) check master config to get all possible feature codes
 * 2) report whether any booked tariff option matches one of them
 */
public class Mcy4GSatisfactionService extends BaseService<Boolean> {

    /**
     * Set in the config callback and read in the tariff callback, which is only started after this
     * field is assigned.
     */
    private VfMiscConfigModel vfMiscConfigModel;
    private List<SubscriptionVBO> ucmBookedTariffExtrasModelList;
    /**
     * Starts false and is only ever set to true below. This is the value reported on success.
     */
    private boolean isHas4gPackage;


    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    @Inject
    McyTariffExtrasService mcyTariffExtrasService;

    @Inject
    public Mcy4GSatisfactionService() {
    }

    @Override
    public void startService(final Object object, final boolean useCache) {
        super.startService(object, useCache);
        subscribeConfig();
    }

    private void subscribeConfig() {
        BaseServiceSubscriber<VfMasterConfigModel> subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                if (vfMasterConfigModel != null) {
                    vfMiscConfigModel = vfMasterConfigModel.getMiscConfigModel();

                    startBookedTariffService();
                }
            }
        };
        masterConfigModelObservable.subscribe(subscriber);
    }

    private void startBookedTariffService() {
        // Replaces the injected instance with one from a freshly created component before that
        // instance is registered as a child and subscribed.
        mcyTariffExtrasService = DaggerMcyTariffExtrasServiceComponent.create().getMcyTariffExtrasService();

        BaseServiceSubscriber<McyUcmBookedTariffExtrasModel> subscriber = new BaseServiceSubscriber<McyUcmBookedTariffExtrasModel>(this) {
            @Override
            public void onNext(McyUcmBookedTariffExtrasModel model) {
                ucmBookedTariffExtrasModelList = new ArrayList<>();
                ucmBookedTariffExtrasModelList = model.getSubscriptionVBO();

                // Every link of the config chain is checked for null. If any link is missing, the
                // loops are skipped and the flag's current value is reported.
                if (vfMiscConfigModel.getFeatures() != null &&
                        vfMiscConfigModel.getMiscIdentifiers() != null &&
                        vfMiscConfigModel.getMiscIdentifiersList() != null &&
                        vfMiscConfigModel.getMiscIdentifiersList().getPrepaid_unlimited4GSocs() != null) {

                    for (SubscriptionVBO subscriptionVBO : ucmBookedTariffExtrasModelList) {
                        for (Subscription subscription : subscriptionVBO.getSubscriptions()) {
                            for (TariffOptionDetail tariffOptionDetail : subscription.getCustomerProduct().getTariffOptionDetails()) {
                                for (String feature4Gcode : vfMiscConfigModel.getMiscIdentifiersList().getPrepaid_unlimited4GSocs()) {

                                    // An empty or null code never matches. The break leaves only
                                    // the innermost loop over configured codes, so scanning
                                    // continues through the remaining options and subscriptions,
                                    // and further matches set the same flag again.
                                    if (!TextUtils.isEmpty(tariffOptionDetail.getCode()) && tariffOptionDetail.getCode().equalsIgnoreCase(feature4Gcode)) {
                                        ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).setHas4gPackage(true);
                                        isHas4gPackage = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                Mcy4GSatisfactionService.this.onSuccess(isHas4gPackage);
            }

            @Override
            public void _onError(Throwable e) {
                // Authentication errors go to the base error handling. Any other failure is
                // reported as no 4G package instead of as an error.
                if (Mcy4GSatisfactionService.this.isAuthenticationErrorReturn(e)) {
                    super._onError(e);
                } else {
                    Mcy4GSatisfactionService.this.onSuccess(false);
                }
            }
        };
        // The service is registered as a child before subscribing, and false is passed to
        // getObservable.
        addChild(mcyTariffExtrasService);
        mcyTariffExtrasService.getObservable(false).subscribe(subscriber);
    }
}
