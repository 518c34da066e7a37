/*
 * Drives the automatic bank top-up settings through a chain of network requests, where each later
 * request is started from the previous response's onNext. A non-null start argument is a list of
 * service codes: the state change goes first, then the old code is cancelled if a replacement is
 * given, then the target code is booked, and only the booking's success reaches onSuccess. A null
 * argument sends one request that switches automatic top-up off. The fields socs, newSoc and
 * transactionName carry state between these asynchronous steps, so each step reads values that an
 * earlier one set.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.bank;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.recharge.bank.McyBankRechargeChangeStateRequest;
import com.brasalio.sellanor.business.request.mcy.traiff.McyTariffOptionsBookingRequest;
import com.brasalio.sellanor.business.request.mcy.traiff.McyTariffOptionsCancelingRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

public class McyRechargeBankAutomaticService extends BaseService<McyBaseModel> {

    /**
     * Code whose digits are sent as the tracked amount; checkPinState sets it to the second code
     * when more than one is given, else to the first.
     */
    private String newSoc = "";
    /**
     * Codes passed to startService. With two or more, index 0 is the current code to cancel and
     * index 1 the replacement; with one, index 0 is booked alone.
     */
    private ArrayList<String> socs;
    /**
     * Journey name shared by the requests of one run; startBookingRequest reads it, so it must be
     * set before that step runs.
     */
    private String transactionName;


    @Inject
    public McyRechargeBankAutomaticService() {
    }

    /**
     * A failed booking gets a fixed user message when a context is available. For any other
     * request, an error of type 0 also empties the failed-request queue in requestManager. In both
     * cases the base handler still runs and its result is returned.
     */
    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        if (request instanceof McyTariffOptionsBookingRequest) {
            if (context != null) {
                error.setErrorMessage(context.getString(R.string.mcy_komfort_booking_failed_msg));
            }
        } else {
            if (error.getErrorType() == 0) {
                requestManager.clearFailedRequestsQueue();
            }
        }

        return super.handleError(error, request);
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        // A non-null argument must be an ArrayList of strings, because the cast is unchecked; null
        // means switch automatic top-up off.
        if (data != null) {
            socs = (ArrayList<String>) data;
            checkPinState();
        } else {
            transactionName = "topup auto cancel";
            deactivateAutomaticBankRecharge();
        }
    }

    /**
     * Sends one state-change request whose body turns automatic top-up off, tracking both the
     * start and the finish of the journey, and passes the response straight to onSuccess.
     */
    private void deactivateAutomaticBankRecharge() {

        McyBankRechargeChangeStateRequest changeStateRequest =
                new McyBankRechargeChangeStateRequest();

        changeStateRequest.setTrackStart(true);
        changeStateRequest.setTrackFinish(true);
        changeStateRequest.setTransactionJourneyName(transactionName);

        // A fresh empty map replaces the request's context data, so no amount is attached here,
        // unlike the enable and update paths.
        final HashMap<String, Object> contextData = new HashMap<>();
        changeStateRequest.setContextData(contextData);

        new BaseRequestSubscriber<McyBaseModel>(changeStateRequest, McyRechargeBankAutomaticService.this) {
            @Override
            public void onNext(McyBaseModel mcyBaseModel) {
                McyRechargeBankAutomaticService.this.onSuccess(mcyBaseModel);
            }
        };

        changeStateRequest.addBodyParameter("activateAutoTopUp","false");
        changeStateRequest.addBodyParameter("deactivateAutoTopUp","true");


        requestManager.start(changeStateRequest);
    }

    /**
     * check the state of pin required / optional
     */
    private void checkPinState() {

        // Precondition: socs holds at least one code, since get(0) throws on an empty list. With
        // two or more codes this run is an update to index 1; otherwise it is an enable of index
        // 0.
        if (socs.size() > 1) {
            newSoc = socs.get(1);
            transactionName = "topup auto update";
        } else{
            newSoc = socs.get(0);
            transactionName = "topup auto enable";
        }

        McyBankRechargeChangeStateRequest changeStateRequest =
                new McyBankRechargeChangeStateRequest();

        changeStateRequest.setTrackStart(true);
        changeStateRequest.setTransactionJourneyName(transactionName);
        // The amount keeps only digits and dots, e.g. "abc10.5x" becomes "10.5".
        changeStateRequest.getContextData().put("vf.TopupAutoAmount", newSoc.replaceAll("[^\\d.]", ""));

        // Booking follows only a successful state change; the tracking started here is finished by
        // the booking request.
        new BaseRequestSubscriber<McyBaseModel>(changeStateRequest, McyRechargeBankAutomaticService.this) {
            @Override
            public void onNext(McyBaseModel mcyBaseModel) {

                McyRechargeBankAutomaticService.this.bookNewAutomaticTopUpSoc();
            }
        };

        changeStateRequest.addBodyParameter("pin", null);
        requestManager.start(changeStateRequest);
    }


    /**
     * function to book new selected service to replace the old service
     */
    private void bookNewAutomaticTopUpSoc() {

        // Epoch milliseconds, sent as timeToken with the cancel request.
        long timeInMilliSeconds = new Date().getTime();

        // With two or more codes, index 0 is cancelled first and index 1 is booked only from the
        // cancel's onNext; an empty list books nothing here.
        if (socs.size() > 1) {

            transactionName = "topup auto update";

            McyTariffOptionsCancelingRequest tariffOptionsCancelingRequest = new McyTariffOptionsCancelingRequest();
            tariffOptionsCancelingRequest.setTransactionJourneyName(transactionName);

            tariffOptionsCancelingRequest.getContextData().put("vf.TopupAutoAmount", newSoc.replaceAll("[^\\d.]", ""));

            new BaseRequestSubscriber<McyBaseModel>(tariffOptionsCancelingRequest, McyRechargeBankAutomaticService.this) {
                @Override
                public void onNext(McyBaseModel mcyBaseModel) {

                    McyRechargeBankAutomaticService.this.startBookingRequest(socs.get(1));
                }
            };

            tariffOptionsCancelingRequest.addBodyParameter("selectedService", socs.get(0));
            tariffOptionsCancelingRequest.addBodyParameter("timeToken", Long.toString(timeInMilliSeconds));

            requestManager.start(tariffOptionsCancelingRequest);

        } else if (socs.size() == 1) {
            startBookingRequest(socs.get(0));
        }

    }

    /**
     * Books one code with a fresh timeToken and ends the tracked journey. Only for a non-null
     * result while context is set does it add the success message and hand the model to onSuccess;
     * otherwise no result is delivered.
     */
    private void startBookingRequest(String bookSoc) {
        // new book
        long timeInMilliSeconds = new Date().getTime();

        McyTariffOptionsBookingRequest tariffOptionsBookingRequest = new McyTariffOptionsBookingRequest();
        tariffOptionsBookingRequest.setTrackFinish(true);
        tariffOptionsBookingRequest.setTransactionJourneyName(transactionName);

        tariffOptionsBookingRequest.getContextData().put("vf.TopupAutoAmount", bookSoc.replaceAll("[^\\d.]", ""));

        new BaseRequestSubscriber<McyBaseModel>(tariffOptionsBookingRequest, McyRechargeBankAutomaticService.this) {
            @Override
            public void onNext(McyBaseModel mcyBaseModel) {
                if (mcyBaseModel != null && McyRechargeBankAutomaticService.this.context != null) {
                    mcyBaseModel.setStatusMessage(McyRechargeBankAutomaticService.this.context.getString(R.string.mcy_komfort_success_msg));
                    McyRechargeBankAutomaticService.this.onSuccess(mcyBaseModel);
                }
            }
        };

        tariffOptionsBookingRequest.addBodyParameter("selectedService", bookSoc);
        tariffOptionsBookingRequest.addBodyParameter("timeToken", Long.toString(timeInMilliSeconds));

        requestManager.start(tariffOptionsBookingRequest);
    }
}
