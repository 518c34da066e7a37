/*
 * Books one roaming package through a fixed chain of three requests: index, acknowledge and store.
 * Each request starts from the previous one's onNext when the value is non-null. Only the store
 * step reports onSuccess, after removing the cached entries keyed by the offer and details service
 * class names. All three requests share one journey name and the same context data. Start tracking
 * is set on the first request only, finish tracking on the last, and error tracking on all three.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;
import com.brasalio.sellanor.mvf.roaming.request.MvfRoamingAcknowledgeRequest;
import com.brasalio.sellanor.mvf.roaming.request.MvfRoamingIndexRequest;
import com.brasalio.sellanor.mvf.roaming.request.MvfRoamingStoreRequest;

import javax.inject.Inject;

public class MvfRoamingBookingService extends BaseService<MvfBaseModel> {

    /**
     * A static field shared by every instance and read each time a request is built. Its value
     * when a step runs becomes "vf.JourneyStartedFrom"; the default is empty.
     */
    public static String MODULE_NAME = "";
    /**
     * Set by startService and read by every step for the package code and type. It must be set
     * before the public steps are called directly.
     */
    private MvfRoamingPackageModel roamingPackage;

    @Inject
    public MvfRoamingBookingService() {
    }

    /**
     * Only a non-null MvfRoamingPackageModel starts the chain. Any other argument leaves the
     * service started with no requests sent.
     */
    @Override
    public void startService(Object data, boolean useCache) {
        super.startService(data, useCache);
        if (data != null && data instanceof MvfRoamingPackageModel) {
            roamingPackage = (MvfRoamingPackageModel) data;
            startIndexRequest();
        }

    }

    private void startIndexRequest() {

        MvfRoamingIndexRequest mvfRoamingIndexRequest = new MvfRoamingIndexRequest();
        // Start tracking is set only here, so the journey's start is recorded once for the three
        // requests.
        mvfRoamingIndexRequest.setTrackStart(true);
        mvfRoamingIndexRequest.setTrackError(true);
        mvfRoamingIndexRequest.setTransactionJourneyName("tariff option book");
        mvfRoamingIndexRequest.getContextData().put("vf.JourneyStartedFrom", MODULE_NAME);
        mvfRoamingIndexRequest.getContextData().put("vf.TariffOptionSOC", roamingPackage.getCode());

        // the subscriber attaches itself to the request
        new BaseRequestSubscriber<MvfBaseModel>(mvfRoamingIndexRequest, MvfRoamingBookingService.this) {

            @Override
            public void onNext(MvfBaseModel value) {
                // A null response ends the chain with no onSuccess, and the acknowledge and store
                // steps never run.
                if(value != null){
                    startAcknowledgeRequest();
                }
            }
        };
        // The subscriber is created before this call, so it is attached when the request starts.
        requestManager.start(mvfRoamingIndexRequest);
    }

    /**
     * Public, but here it is called only from the index step's onNext. It uses roamingPackage's
     * code and type, so it needs roamingPackage to be set.
     */
    public void startAcknowledgeRequest() {

        MvfRoamingAcknowledgeRequest mvfRoamingAcknowledgeRequest = new MvfRoamingAcknowledgeRequest(roamingPackage.getCode(), roamingPackage.getType());
        mvfRoamingAcknowledgeRequest.setTransactionJourneyName("tariff option book");
        mvfRoamingAcknowledgeRequest.setTrackError(true);
        mvfRoamingAcknowledgeRequest.getContextData().put("vf.JourneyStartedFrom", MODULE_NAME);
        mvfRoamingAcknowledgeRequest.getContextData().put("vf.TariffOptionSOC", roamingPackage.getCode());
        new BaseRequestSubscriber<MvfBaseModel>(mvfRoamingAcknowledgeRequest, MvfRoamingBookingService.this) {

            @Override
            public void onNext(MvfBaseModel value) {
                if(value != null){
                    startStoreRequest();
                }
            }
        };

        requestManager.start(mvfRoamingAcknowledgeRequest);
    }

    /**
     * The last step. setTrackFinish closes the journey that the index request started.
     */
    public void startStoreRequest() {

        MvfRoamingStoreRequest mvfRoamingStoreRequest = new MvfRoamingStoreRequest(roamingPackage.getCode(), roamingPackage.getType());
        mvfRoamingStoreRequest.setTrackFinish(true);
        mvfRoamingStoreRequest.setTrackError(true);
        mvfRoamingStoreRequest.setTransactionJourneyName("tariff option book");
        mvfRoamingStoreRequest.getContextData().put("vf.JourneyStartedFrom", MODULE_NAME);
        mvfRoamingStoreRequest.getContextData().put("vf.TariffOptionSOC", roamingPackage.getCode());

        new BaseRequestSubscriber<MvfBaseModel>(mvfRoamingStoreRequest, MvfRoamingBookingService.this) {

            @Override
            public void onNext(MvfBaseModel value) {
                if(value != null){
                    // Both cached entries are removed before onSuccess is reported, and only after
                    // a non-null store response.
                    baseCacheManager.removeEntry(MvfRoamingOfferService.class.getName());
                    baseCacheManager.removeEntry(MvfRoamingDetailsService.class.getName());
                    onSuccess(value);
                }
            }
        };

        requestManager.start(mvfRoamingStoreRequest);
    }
}
