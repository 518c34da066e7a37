/*
 * Provides the roaming offer, marking each package as bookable or booked and deciding whether it
 * is shown in the app. startService first tries a cached offer. If none is returned, it subscribes
 * to the master config stream, and each usable config starts an offer request. The response has
 * its packages processed against that config before onSuccess reports it.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import com.brasalio.sellanor.business.model.api.config.VfRoamingConfigModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;
import com.brasalio.sellanor.mvf.roaming.request.MvfRoamingOfferRequest;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MvfRoamingOfferService extends BaseService<MvfRoamingOfferModel> {

    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;

    /**
     * Set from the latest master config. checkPackageVisibility reads it, so packages are only
     * processed after a config has arrived.
     */
    private VfRoamingConfigModel roamingConfigModel;
    private MvfRoamingOfferModel roamingOffer;

    @Inject
    public MvfRoamingOfferService() {
        cacheEnabled = true;
    }

    @Override
    public void startService(Object params, boolean forceRefresh) {
        super.startService(params, forceRefresh);

        roamingOffer = getCachedData(forceRefresh);

        if(roamingOffer != null) {
            onSuccess(roamingOffer);
        } else {
            subscribeMasterConfigModel();
        }
    }

    private void subscribeMasterConfigModel() {
        BaseServiceSubscriber<VfMasterConfigModel> masterConfigObservable = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                // A null config, or one without roaming settings, is ignored: no request is sent
                // and nothing is reported for that emission.
                if (vfMasterConfigModel == null)
                    return;

                roamingConfigModel = vfMasterConfigModel.getRoamingConfigModel();

                if (roamingConfigModel != null) {
                    startRoamingOfferRequest();
                }
            }
        };

        masterConfigModelObservable.subscribe(masterConfigObservable);
    }

    private void startRoamingOfferRequest() {

        MvfRoamingOfferRequest request = new MvfRoamingOfferRequest();

        // The subscriber attaches itself to the request
        new BaseRequestSubscriber<MvfRoamingOfferModel>(request, this) {
            @Override
            public void onNext(MvfRoamingOfferModel roamingOfferModel) {
                roamingOffer = roamingOfferModel;
                // A null response is dropped without reporting success or failure.
                if (roamingOffer != null) {
                    processRoamingPackages();
                    onSuccess(roamingOffer);
                }
            }
        };

        // Each qualifying config emission starts a separate request.
        requestManager.start(request);
    }

    /**
     * Booked options are processed before bookable ones. Each package gets its bookable flag
     * first, because checkPackageVisibility uses that flag to pick which show flag to read.
     */
    private void processRoamingPackages() {
        if (roamingOffer.getBookedOptions() != null) {
            for(MvfRoamingPackageModel packageModel: roamingOffer.getBookedOptions().values()) {
                packageModel.setBookable(false);
                checkPackageVisibility(packageModel);
            }
        }

        if (roamingOffer.getBookableOptions() != null) {
            for(MvfRoamingPackageModel packageModel: roamingOffer.getBookableOptions().values()) {
                packageModel.setBookable(true);
                checkPackageVisibility(packageModel);
            }
        }
    }

    private void checkPackageVisibility(MvfRoamingPackageModel packageModel) {
        // Example: a bookable package with showForBookable true is shown unless the roaming config
        // hides its code. A booked package uses showForBooked instead.
        boolean isPackageVisible = packageModel.isBookable() ? packageModel.isShowForBookable() : packageModel.isShowForBooked();
        if(!isPackageVisible || roamingConfigModel.isPackageHidden(packageModel.getCode())) {
            packageModel.setShowWithinApp(false);
        } else {
            packageModel.setShowWithinApp(true);
        }
    }
}
