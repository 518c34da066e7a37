/*
 * Runs a three-step request chain that books or unbooks a tariff option: an index request, then a
 * check request, then a store request. Each step starts only from the previous step's onNext, and
 * handleSuccess reports the store result through onSuccess. startBookingSequence stores the
 * package model, the booking flag and the journey name in fields that the later phases read when
 * they start. A new call before the chain ends therefore changes what those phases send.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booking;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.tariff.tariff.MvfTariffBookingRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class MVfTariffBookingBaseService extends BaseService<MvfBaseModel> {
    /**
     * Phase numbers passed to each request: index first, check second, store last.
     */
    public static final int PHASE_INDEX = 1;
    public static final int PHASE_CHECK = 2;
    public static final int PHASE_STORE = 3;

    protected MvfPackageServiceModel packageModel;
    protected boolean booking;
    String transactionJourneyName;

    @Inject
    public MVfTariffBookingBaseService() {
    }

    /**
     * packageModel must be non-null because its code is read at once; true picks the book journey
     * name and false the unbook one.
     */
    public void startBookingSequence(MvfPackageServiceModel packageModel, boolean booking) {

        this.packageModel = packageModel;
        this.booking = booking;
        MvfTariffBookingRequest indexRequest = new MvfTariffBookingRequest(PHASE_INDEX);
        if(booking==true){
            transactionJourneyName = "tariff option book";
        }else{
            transactionJourneyName = "tariff option unbook";
        }

        indexRequest.setTransactionJourneyName(transactionJourneyName);
        // Only the first request marks the start of the tracked journey; the store request marks
        // its finish.
        indexRequest.setTrackStart(true);
        indexRequest.getContextData().put("vf.TariffOptionSOC",packageModel.getCode());
        // Its onNext starts the check phase, so nothing after index runs unless the index request
        // emits a value.
        BaseRequestSubscriber<MvfBaseModel> indexRequestSubscriber = new BaseRequestSubscriber<MvfBaseModel>(indexRequest,this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                startCheckRequest();
            }
        };
        requestManager.start(indexRequest);
    }

    protected void startCheckRequest() {
        // Unlike the index request, the check and store requests also pass the package model
        // itself.
        MvfTariffBookingRequest checkRequest = new MvfTariffBookingRequest(PHASE_CHECK, packageModel);
        checkRequest.setTransactionJourneyName(transactionJourneyName);
        checkRequest.getContextData().put("vf.TariffOptionSOC",packageModel.getCode());


        BaseRequestSubscriber<MvfBaseModel> checkRequestSubscriber = new BaseRequestSubscriber<MvfBaseModel>(checkRequest,this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                startStoreRequest();
            }
        };
        requestManager.start(checkRequest);
    }

    protected void startStoreRequest() {
        MvfTariffBookingRequest storeRequest = new MvfTariffBookingRequest(PHASE_STORE, packageModel);
        storeRequest.setTransactionJourneyName(transactionJourneyName);
        // Ending the tracked journey here means a failed check or index never reaches this finish
        // mark.
        storeRequest.setTrackFinish(true);
        storeRequest.getContextData().put("vf.TariffOptionSOC",packageModel.getCode());

        BaseRequestSubscriber<MvfBaseModel> storeRequestSubscriber = new BaseRequestSubscriber<MvfBaseModel>(storeRequest,this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                handleSuccess(mvfBaseModel);
            }
        };
        requestManager.start(storeRequest);
    }

    protected void handleSuccess(MvfBaseModel mvfBaseModel) {
        onSuccess(mvfBaseModel);
    }
}
