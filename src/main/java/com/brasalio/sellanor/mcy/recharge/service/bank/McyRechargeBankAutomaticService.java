/*
 * Switches automatic bank top-up on, off or to another plan by chaining backend requests through
 * the shared request manager. startService picks the path from its extra. A list of plan codes
 * starts a PIN-state request; its success leads to an optional cancel of the first plan and then a
 * booking of the new one. A null extra sends a single deactivation request. Each step starts the
 * next only from its subscriber's onNext, so the requests run strictly one after another. The
 * fields socs, newSoc and transactionName carry state between these callbacks. handleError adjusts
 * the error before passing it on to BaseService.
 */
package com.brasalio.sellanor.mcy.recharge.service.bank;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.request.bank.McyBankRechargeChangeStateRequest;
import com.brasalio.sellanor.mcy.tariff.request.McyTariffOptionsBookingRequest;
import com.brasalio.sellanor.mcy.tariff.request.McyTariffOptionsCancelingRequest;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * This service is responsible to activate, deactivate and change the SOC plan for automatic recharge using bank account
 **/
@SuppressWarnings("PMD.BeanMembersShouldSerialize")
public class McyRechargeBankAutomaticService extends BaseService<McyBaseModel> {

    /**
     * Index 0 is cancelled when it is not empty, and index 1, when present, is booked; a single
     * entry is booked directly.
     */
    private ArrayList<String> socs;
    /**
     * Set before each chain starts and read by every later request in that chain as its journey
     * name.
     */
    private String transactionName;
    /**
     * Plan code whose digits become the tracked amount for the PIN-state and cancel requests.
     */
    private String newSoc = "";

    @Inject
    public McyRechargeBankAutomaticService() {
        super();
    }

    @Override
    public boolean handleError(BaseErrorModel baseErrorModel, BaseRequest request) {

        // A failed booking gets its message replaced by the booking-failed string and never clears
        // the failed queue, even if its error type is 0. For any other request, type 0 clears the
        // request manager's failed-request queue. In every case BaseService's handleError runs
        // last, and its result is returned.
        if (request instanceof McyTariffOptionsBookingRequest) {
            if (context != null) {
                baseErrorModel.setErrorMessage(context.getString(R.string.mcy_komfort_booking_failed_msg));
            }
        } else if (baseErrorModel.getErrorType() == 0) {
            requestManager.clearFailedRequestsQueue();
        }
        return super.handleError(baseErrorModel, request);

    }

    @Override
    public void startService(Object extra, boolean resume) {
        super.startService(extra, resume);
        // A non-null extra is cast to ArrayList without checking its elements, so any other type
        // fails here with ClassCastException; null means turn automatic top-up off.
        if (extra != null) {
            socs = (ArrayList<String>) extra;
            checkPinState();
        } else {
            // Must be set before the call below, which copies it into the request's journey name.
            transactionName = "topup auto cancel";
            deactivateAutomaticBankRecharge();
        }
    }

    private void deactivateAutomaticBankRecharge() {
        McyBankRechargeChangeStateRequest deactivationRequest = new McyBankRechargeChangeStateRequest();
        deactivationRequest.setTrackStart(true);
        deactivationRequest.setTrackFinish(true);
        deactivationRequest.setTransactionJourneyName(transactionName);
        deactivationRequest.setContextData(new HashMap<>());
        // Only onNext is overridden, so a successful deactivation goes straight to the service's
        // onSuccess; other callbacks keep BaseRequestSubscriber's behaviour.
        new BaseRequestSubscriber<McyBaseModel>(deactivationRequest, this) {
            @Override
            public void onNext(McyBaseModel updateBankRechargeSocResponseModel) {
                McyRechargeBankAutomaticService.this.onSuccess(updateBankRechargeSocResponseModel);
            }

        };
        // Same request class as the PIN check, told apart by these two flags instead of a pin
        // parameter.
        deactivationRequest.addBodyParameter("activateAutoTopUp", "false");
        deactivationRequest.addBodyParameter("deactivateAutoTopUp", "true");
        requestManager.start(deactivationRequest);
    }

    private void checkPinState() {
        // With two or more entries the second is the new plan (update); with one entry it is the
        // only plan (enable). An empty list reaches socs.get(0) and throws
        // IndexOutOfBoundsException.
        if (socs.size() > 1) {
            newSoc = socs.get(1);
            transactionName = "topup auto update";
        } else {
            newSoc = socs.get(0);
            transactionName = "topup auto enable";
        }
        McyBankRechargeChangeStateRequest pinCheckRequest = new McyBankRechargeChangeStateRequest();
        pinCheckRequest.setTrackStart(true);
        pinCheckRequest.setTransactionJourneyName(transactionName);
        // Keeps only digits and dots as the tracked amount: "AUTO10" gives "10", but "T2_10" gives
        // "210" because every digit is kept.
        pinCheckRequest.getContextData().put("vf.TopupAutoAmount", newSoc.replaceAll("[^\\d.]", ""));

        new BaseRequestSubscriber<McyBaseModel>(pinCheckRequest, this) {
            @Override
            public void onNext(McyBaseModel pinCheckResponseModel) {
                // Booking begins only after the PIN-state request succeeds; the response itself is
                // not used.
                bookNewAutomaticTopUpSoc();
            }
        };

        pinCheckRequest.addBodyParameter("pin", null);

        requestManager.start(pinCheckRequest);
    }

    private void bookNewAutomaticTopUpSoc() {
        Date date = new Date();
        long timeMilli = date.getTime();

        // Mirrors the size test in checkPinState, so the plan chosen there as newSoc is the one
        // booked here.
        if (socs.size() > 1) {

            // An empty first entry skips the cancel and books the second plan at once.
            if (!StringUtils.isEmpty(socs.get(0))) {

                transactionName = "topup auto update";
                //Cancel current booked soc before book new one
                McyTariffOptionsCancelingRequest cancelRequest = new McyTariffOptionsCancelingRequest();
                cancelRequest.setTransactionJourneyName(transactionName);
                // Here newSoc equals socs.get(1), so the tracked amount is that of the plan about
                // to be booked, not the one being cancelled.
                cancelRequest.getContextData().put("vf.TopupAutoAmount", newSoc.replaceAll("[^\\d.]", ""));
                new BaseRequestSubscriber<McyBaseModel>(cancelRequest, this) {
                    @Override
                    public void onNext(McyBaseModel cancelResponse) {
                        // The new plan is booked only after the cancel succeeds, so a failed
                        // cancel never reaches the booking.
                        startBookingRequest(socs.get(1));
                    }
                };
                cancelRequest.addBodyParameter("selectedService", socs.get(0));
                // Current time in milliseconds as a decimal string; cancel and booking each read
                // the clock, so their tokens differ.
                cancelRequest.addBodyParameter("timeToken", Long.toString(timeMilli));

                requestManager.start(cancelRequest);
            } else {
                startBookingRequest(socs.get(1));
            }

        } else if (socs.size() == 1) {
            startBookingRequest(socs.get(0));
        }
    }

    private void startBookingRequest(String soc) {
        Date date = new Date();
        long timeMilli = date.getTime();

        McyTariffOptionsBookingRequest request = new McyTariffOptionsBookingRequest();
        request.setTrackFinish(true);
        request.setTransactionJourneyName(transactionName);
        // Here the amount comes from the plan passed in, not from newSoc.
        request.getContextData().put("vf.TopupAutoAmount", soc.replaceAll("[^\\d.]", ""));
        new BaseRequestSubscriber<McyBaseModel>(request, this) {
            @Override
            public void onNext(McyBaseModel bookingResponse) {
                // If the response or the context is null, onSuccess is not called from this
                // callback.
                if (bookingResponse != null && McyRechargeBankAutomaticService.this.context != null) {
                    bookingResponse.setStatusMessage(McyRechargeBankAutomaticService.this.context.getString(R.string.mcy_komfort_success_msg));
                    McyRechargeBankAutomaticService.this.onSuccess(bookingResponse);
                }
            }
        };
        request.addBodyParameter("selectedService", soc);
        request.addBodyParameter("timeToken", Long.toString(timeMilli));
        requestManager.start(request);
    }


}
