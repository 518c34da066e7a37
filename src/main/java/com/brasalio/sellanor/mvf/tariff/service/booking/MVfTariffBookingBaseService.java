/*
 * Books or unbooks a tariff option by chaining three requests: index, check, then store.
 * startBookingSequence saves the package model and the booking flag in fields, picks a journey
 * name, and starts the index request. The check and store steps read those saved fields. Each step
 * starts the next one only from its subscriber's onNext, so a later step never runs unless the
 * step before it delivered a response. After the store response, a consumption-removal service is
 * started and the response is handed to handleSuccess.
 */
package com.brasalio.sellanor.mvf.tariff.service.booking;

import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerRemoveConsumptionServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.tariff.request.MvfTariffBookingRequest;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

import javax.inject.Inject;

/**
 * Base service for booking and unbooking tariff options in three phases.
 *
 */

public class MVfTariffBookingBaseService extends BaseService<MvfBaseModel> {

    /**
     * Phase numbers passed to MvfTariffBookingRequest to choose which of the three calls it makes;
     * the chain always uses them in the order 1, 2, 3.
     */
    public static final int PHASE_INDEX = 1;
    public static final int PHASE_CHECK = 2;
    public static final int PHASE_STORE = 3;
    /**
     * Set only by startBookingSequence. Calling startCheckRequest or startStoreRequest before it
     * leaves this null, and packageModel.getCode() then throws a NullPointerException.
     */
    protected MvfPackageServiceModel packageModel;
    protected boolean booking;
    /**
     * Shared by all three requests so that they are tracked as one journey.
     */
    String transactionJourneyName;

    @Inject
    public MVfTariffBookingBaseService() {
    }

    public void startBookingSequence(MvfPackageServiceModel aPackageModel, boolean areWeBooking) {

        packageModel = aPackageModel;
        booking = areWeBooking;

        /**
         * <ul>
         <li>1) Index</li>
         <li>2) Check</li>
         <li>3) Store</li>
         </ul>
         */

        BaseRequest baseRequest = new MvfTariffBookingRequest(PHASE_INDEX);

        // true gives "tariff option book" and false gives "tariff option unbook"; this one name is
        // reused by the check and store steps.
        if (booking) {
            transactionJourneyName = "tariff option book";
        } else {
            transactionJourneyName = "tariff option unbook";
        }

        baseRequest.setTransactionJourneyName(transactionJourneyName);
        // Only the index request marks the start of tracking, and only the store request marks its
        // finish, so the tracked journey spans the whole chain.
        baseRequest.setTrackStart(true);
        baseRequest.getContextData().put("vf.TariffOptionSOC", packageModel.getCode());
        // The subscriber is not stored anywhere; its onNext is the only place that moves on to the
        // check step.
        new BaseRequestSubscriber<MvfBaseModel>(baseRequest, this) {
            @Override
            public void onNext(MvfBaseModel response) {
                startCheckRequest();
            }
        };
        requestManager.start(baseRequest);
    }

    protected void startCheckRequest() {
        // Unlike the index request, the check and store requests also receive the package model
        // itself, not just its code.
        BaseRequest baseRequest = new MvfTariffBookingRequest(PHASE_CHECK, packageModel);
        baseRequest.setTransactionJourneyName(transactionJourneyName);
        baseRequest.getContextData().put("vf.TariffOptionSOC", packageModel.getCode());
        new BaseRequestSubscriber<MvfBaseModel>(baseRequest, this) {
            @Override
            public void onNext(MvfBaseModel response) {
                startStoreRequest();
            }
        };
        requestManager.start(baseRequest);
    }

    protected void startStoreRequest() {
        BaseRequest baseRequest = new MvfTariffBookingRequest(PHASE_STORE, packageModel);
        baseRequest.setTransactionJourneyName(transactionJourneyName);
        baseRequest.setTrackFinish(true);
        baseRequest.getContextData().put("vf.TariffOptionSOC", packageModel.getCode());
        new BaseRequestSubscriber<MvfBaseModel>(baseRequest, this) {
            @Override
            public void onNext(MvfBaseModel response) {
                // A new consumption-removal component is created and its service started before
                // success is reported, so it starts even if handleSuccess is overridden.
                DaggerRemoveConsumptionServiceComponent.create().removeConsumptionService().start();
                handleSuccess(response);
            }
        };
        requestManager.start(baseRequest);
    }

    /**
     * Hook that subclasses may override; by default it forwards the store response straight to
     * onSuccess.
     */
    protected void handleSuccess(MvfBaseModel response) {
        onSuccess(response);
    }
}
