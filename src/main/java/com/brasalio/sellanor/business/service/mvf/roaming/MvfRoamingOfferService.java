/*
 * Produces the user's roaming offer, with each package marked bookable or booked and shown or
 * hidden in the app. startService first tries cached data; on a miss it waits for the master
 * config, takes its roaming config, sends an MvfRoamingOfferRequest and post-processes the answer
 * before onSuccess. The roaming config is always set before packages are processed, because the
 * request starts only once that config is non-null.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRoamingConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingOfferModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.roaming.MvfRoamingOfferRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfRoamingOfferService extends BaseService<MvfRoamingOfferModel> {


    //inject
    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;


    //private
    private MvfRoamingOfferModel roamingOffer;
    /**
     * Set from the master config before any request is sent; checkPackageVisibility reads it to
     * hide packages by code.
     */
    private VfRoamingConfigModel roamingConfigModel;


    @Inject
    public MvfRoamingOfferService() {
        cacheEnabled = true;
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);

        // A non-null cached offer is delivered as is, without rerunning package processing.
        roamingOffer = getCachedData(getCached);

        if (roamingOffer != null) {
            onSuccess(roamingOffer);
        } else {
            //request roaming config model
            subscribeMasterConfigModel();
        }
    }


    private void subscribeMasterConfigModel() {
        BaseServiceSubscriber<VfMasterConfigModel> serviceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel masterConfigModel) {
                // A null master config or roaming config ends this path with no request and no
                // onSuccess call.
                if (masterConfigModel != null) {
                    roamingConfigModel = masterConfigModel.getRoamingConfigModel();
                    if (roamingConfigModel != null) {
                        startRoamingOfferRequest();
                    }
                }
            }
        };

        masterConfigModelObservable.subscribe(serviceSubscriber);
    }


    private void startRoamingOfferRequest() {
        MvfRoamingOfferRequest roamingOfferRequest = new MvfRoamingOfferRequest();
        // The subscriber is not kept in a variable; it receives the request and this service in
        // its constructor, and the request is started afterwards.
        new BaseRequestSubscriber<MvfRoamingOfferModel>(roamingOfferRequest, this) {
            @Override
            public void onNext(MvfRoamingOfferModel mvfRoamingOfferModel) {
                roamingOffer = mvfRoamingOfferModel;
                // A null response produces no onSuccess.
                if (roamingOffer != null) {
                    processRoamingPackages();
                    onSuccess(roamingOffer);
                }

            }
        };

        requestManager.start(roamingOfferRequest);
    }


    /**
     * Booked packages are marked first and bookable ones second, so a package object found in both
     * maps ends up bookable; null maps are skipped.
     */
    private void processRoamingPackages() {
        if (roamingOffer.getBookedOptions() != null) {
            for (MvfRoamingPackageModel roamingPackage : roamingOffer.getBookedOptions().values()) {
                roamingPackage.setBookable(false);
                checkPackageVisibility(roamingPackage);
            }
        }
        if (roamingOffer.getBookableOptions() != null) {
            for (MvfRoamingPackageModel roamingPackage : roamingOffer.getBookableOptions().values()) {
                roamingPackage.setBookable(true);
                checkPackageVisibility(roamingPackage);
            }
        }

    }


    private void checkPackageVisibility(MvfRoamingPackageModel roamingPackage) {

        // Example: a bookable package with showForBookable true and a code the roaming config does
        // not hide is shown; a booked package with showForBooked false stays hidden whatever its
        // code.
        boolean optionVisibilityFlag =
                roamingPackage.isBookable()
                        ?
                        roamingPackage.isShowForBookable()
                        :
                        roamingPackage.isShowForBooked()
                ;

        if (optionVisibilityFlag && !roamingConfigModel.isPackageHidden(roamingPackage.getCode())) {
            roamingPackage.setShowWithinApp(true);
        } else {
            roamingPackage.setShowWithinApp(false);
        }
    }
}
