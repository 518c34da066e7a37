package com.brasalio.sellanor.business.service.mvf.roaming;

import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.roaming.MvfRoamingAcknowledgeRequest;
import com.brasalio.sellanor.business.request.mvf.roaming.MvfRoamingIndexRequest;
import com.brasalio.sellanor.business.request.mvf.roaming.MvfRoamingStoreRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

/**************************************************************************************************
 * This class represents the service layer of the roaming  *
 **************************************************************************************************/
public class MvfRoamingBookingService extends BaseService<MvfBaseModel> {

    /**
     * Static and mutable, so it is shared by all instances. Whatever value it holds when each
     * request is built is sent as vf.JourneyStartedFrom.
     */
    public static String MODULE_NAME = "";

    private MvfRoamingPackageModel roamingPackage;


    /**
     * The public constructor
     */

    @Inject
    public MvfRoamingBookingService() {

    }

    /**
     * Starts the service
     *
     * @param data extra data to subscribe the request
     * @param getCached If the server is called or you want to use the cache
     */

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        // Any other data type starts no request and never reports success.
        if (data != null && data instanceof MvfRoamingPackageModel) {
            roamingPackage = (MvfRoamingPackageModel) data;
            startIndexRequest();
        }
    }

    /**
     * Starts the roaming index request
     * <p>
     * Makes the first request for the index
     * If index request is not successful we wont proceed to the next request
     * if index is successful the next request to call is the ACKNOWLEDGE
     */
    private void startIndexRequest() {

        MvfRoamingIndexRequest roamingIndexRequest = new MvfRoamingIndexRequest();
        // Only the index request marks the tracking start and only the store request marks the
        // finish. All three share one journey name.
        roamingIndexRequest.setTrackStart(true);
        roamingIndexRequest.setTransactionJourneyName("tariff option book");
        roamingIndexRequest.getContextData().put("vf.JourneyStartedFrom", MODULE_NAME);

        // The subscriber is built with the request before requestManager.start is called for it.
        new BaseRequestSubscriber<MvfBaseModel>(roamingIndexRequest, this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                if (mvfBaseModel != null) {
                    // A null response ends the chain, so no acknowledge or store request is sent
                    // and onSuccess is never called.
                    startAcknowledgeRequest();
                }
            }
        };
        requestManager.start(roamingIndexRequest);
    }

    /**
     * The ACKNOWLEDGE request
     */
    public void startAcknowledgeRequest() {

        // Reads roamingPackage from startService. Calling this public method before startService
        // has stored a package throws NullPointerException.
        MvfRoamingAcknowledgeRequest roamingAcknowledgeRequest = new MvfRoamingAcknowledgeRequest(roamingPackage.getCode(), roamingPackage.getType());
        roamingAcknowledgeRequest.setTransactionJourneyName("tariff option book");
        roamingAcknowledgeRequest.getContextData().put("vf.JourneyStartedFrom", MODULE_NAME);

        new BaseRequestSubscriber<MvfBaseModel>(roamingAcknowledgeRequest, this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                if (mvfBaseModel != null) {
                    startStoreRequest();
                }
            }
        };
        requestManager.start(roamingAcknowledgeRequest);
    }


    /**
     * The final request storing the booked soc.
     */
    public void startStoreRequest() {


        MvfRoamingStoreRequest mvfRoamingStoreRequest = new MvfRoamingStoreRequest(roamingPackage.getCode(), roamingPackage.getType());
        mvfRoamingStoreRequest.setTrackFinish(true);
        mvfRoamingStoreRequest.setTransactionJourneyName("tariff option book");
        mvfRoamingStoreRequest.getContextData().put("vf.JourneyStartedFrom", MODULE_NAME);

        new BaseRequestSubscriber<MvfBaseModel>(mvfRoamingStoreRequest, this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                if (mvfBaseModel != null) {
                    // The entries are keyed by service class name and dropped only after a
                    // successful store, so later offer and details loads do not reuse data from
                    // before the booking.
                    MvfRoamingBookingService.this.baseCacheManager.removeEntry(MvfRoamingOfferService.class.getName());
                    MvfRoamingBookingService.this.baseCacheManager.removeEntry(MvfRoamingDetailsService.class.getName());
                    // A qualified this is needed inside the anonymous subscriber.
                    MvfRoamingBookingService.this.onSuccess(mvfBaseModel);
                }
            }
        };

        requestManager.start(mvfRoamingStoreRequest);

    }

}
