/*
 * Loads the bill index over the network, then, when the index has a first bill date, subscribes to
 * the injected bill-shock observable and looks up the shock message for that date. If that yields
 * a non-blank reason, it adds shock hints built by comparing each bill total with the next one in
 * the list. Every path ends in handleResponse, which reformats the dates, stores the index and
 * reports success. The fields mvfBillIndexModel and currentBillDate are set before the shock
 * subscription starts and are read later in its callbacks, so a new run overwrites what an earlier
 * run left.
 */
package com.brasalio.sellanor.mvf.bill.service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.bill.api_model.index.MvfBillIndexModel;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockHint;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockModel;
import com.brasalio.sellanor.mvf.bill.request.MvfBillIndexRequest;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.utils.storage.BaseDataBaseManager;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the bill index and, when a bill shock message exists for the current
 * bill date, attaches bill shock hints to it before delivering the result.
 */

public class MvfBillLandingService extends BaseService<MvfBillIndexModel> {

    /**
     * Subscribed once per run, and only when the index has a current bill date; it supplies the
     * date and message arrays that are matched against that date.
     */
    @Inject @Named("billShockMessageObservable")
    Observable<MvfBillShockModel> billShockMessageObservable;

    /**
     * Holds the index from the latest successful request so the shock subscriber's callbacks can
     * deliver it.
     */
    private MvfBillIndexModel mvfBillIndexModel;
    /**
     * Raw first bill date of the latest index, taken before handleResponse reformats the dates, so
     * it is compared against the shock dates in the response's own format.
     */
    private String currentBillDate = null;

    @Inject
    public MvfBillLandingService() {

    }

    @Override
    public void startService(Object params, boolean useCached) {
        super.startService(params, useCached);
        final MvfBillIndexRequest request = new MvfBillIndexRequest();
        // Only onNext is overridden, so a failed index request falls back to
        // BaseRequestSubscriber's own error handling and never reaches the shock step.
        new BaseRequestSubscriber<MvfBillIndexModel>(request, this) {
            @Override
            public void onNext(MvfBillIndexModel mvfBillIndexModel) {
                // A successful index response removes this service from the request manager's
                // failed services before the shock step runs.
                MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext()).removeFailedService(MvfBillLandingService.this);
                startBillShockMessageService(mvfBillIndexModel);
            }
        };

        // The subscriber is built before the request starts, so it is in place for the response.
        requestManager.start(request);
    }

    private void startBillShockMessageService(MvfBillIndexModel mvfBillIndexModel) {
        //# Store the response model in the private member
        this.mvfBillIndexModel = mvfBillIndexModel;
        // Reset on every response so a date from an earlier run is never matched against a new
        // index with no dates.
        currentBillDate = null;

        if (mvfBillIndexModel != null && mvfBillIndexModel.getBillDate() != null
                && mvfBillIndexModel.getBillDate().size() > 0 ){
            //# Take the current billing date from the response
            currentBillDate = mvfBillIndexModel.getBillDate().get(0);

        }

        if (currentBillDate != null){
            BaseServiceSubscriber<MvfBillShockModel> billShockMessageObservableSubscriber = new BaseServiceSubscriber<MvfBillShockModel>(this) {
                @Override
                public void onNext(MvfBillShockModel mvfBillShockModel) {

                    if (mvfBillShockModel != null && mvfBillShockModel.getBillDate() != null
                            && currentBillDate != null){
                        //# Compare the response's current billing date with the array of dates and messages

                        for (int i = 0; i < mvfBillShockModel.getBillDate().length; i++) {
                            // Every matching position writes the reason, so if a date occurs twice
                            // the message at the later index wins; the message array is read at
                            // the same index as the date array.
                            if (mvfBillShockModel.getBillDate()[i].equals(currentBillDate)){
                                //# Set the proper String to the response object
                                mvfBillShockModel.setBillShockReason(mvfBillShockModel.getBillMessage()[i]);
                            }
                        }

                    }

                    // A reason of only whitespace counts as none, so "  " delivers the index
                    // without hints.
                    if (mvfBillShockModel != null && mvfBillShockModel.getBillShockReason() != null &&
                            mvfBillShockModel.getBillShockReason().trim().length() > 0){
                        //# Calculate the bill shock hints
                        prepareBillShockHints(mvfBillIndexModel);
                    }
                    //# Pass through result
                    handleResponse(mvfBillIndexModel);
                }


                @Override
                public void _onError(Throwable e) {

                    // Authentication errors go through the base error handling; any other failure
                    // still delivers the index, without hints.
                    if (isAuthenticationErrorReturn(e)) {
                        super._onError(e);
                    } else {
                        handleResponse(mvfBillIndexModel);
                    }
                }
            };

            //remove the cached shock message before loading it again
            getBaseCacheManager().removeEntry(MvfBillShockMessageService.class.getName());

            //# Load the billing shock message
            billShockMessageObservable.subscribe(billShockMessageObservableSubscriber);
        }
        else {
            //# Pass through result
            handleResponse(mvfBillIndexModel);
        }

    }

    /**
     * Expects a non-null model; it is dereferenced without a check before onSuccess.
     */
    private void handleResponse(MvfBillIndexModel mvfBillIndexModel) {
        /** reformat the bill dates and store the bill index under the first date */

        if (mvfBillIndexModel.getBillDate() != null  && mvfBillIndexModel.getBillDate().size() > 0) {
            for (int j = 0; j < mvfBillIndexModel.getBillDate().size(); j++) {

                // Each date is rewritten in place with DateUtils using the two patterns, so
                // callers of onSuccess get the converted strings.
                mvfBillIndexModel.getBillDate().set(
                        j,
                        DateUtils.dateStrToString(mvfBillIndexModel
                                        .getBillDate().get(j), "dd.MM.yyyy",
                                "yyyyMMdd", Locale.GERMAN));

                // The index is stored once, keyed by the first date right after that date is
                // converted, before the later dates are converted.
                if (j == 0) {
                    BaseDataBaseManager.storeBillIndex(mvfBillIndexModel, mvfBillIndexModel.getBillDate().get(0));
                }
            }
        }
        onSuccess(mvfBillIndexModel);
    }

    /**
     * Compares each total with the one after it (index i against i + 1) and records a shock when
     * the rise is above 10 and at least 30 percent of the later total.
     */
    private void prepareBillShockHints(MvfBillIndexModel mvfBillIndexModel) {

        if (mvfBillIndexModel != null && mvfBillIndexModel.getBillTotal() != null
                && mvfBillIndexModel.getBillDate() != null) {

            ArrayList<MvfBillShockHint> mvfBillShockHints = new ArrayList<>();

            // Runs up to size − 1 of the date list but reads the total list at i + 1, so there
            // must be at least as many totals as dates.
            for (int i = 0; i < mvfBillIndexModel.getBillDate().size() - 1; i++) {
                MvfBillShockHint mvfBillShockHint = new MvfBillShockHint();

                String latestBillTotal = mvfBillIndexModel.getBillTotal().get(i);
                // Totals with a comma decimal separator are turned into dot form for
                // Double.valueOf; a string it cannot parse throws NumberFormatException.
                latestBillTotal = latestBillTotal.replace(',', '.');
                String oldBillTotal = mvfBillIndexModel.getBillTotal().get(i + 1);
                oldBillTotal = oldBillTotal.replace(',', '.');
                double latest = Double.valueOf(latestBillTotal);
                double old = Double.valueOf(oldBillTotal);

                if (latest >= 0 && old >= 0) {
                    double diff = latest - old;

                    // Example: latest 45,00 and old 30,00 give diff 15 > 10 and 15 / 45 × 100 ≈
                    // 33.3 ≥ 30, so it is a shock; 40 against 35 gives diff 5 and is not.
                    if (diff > 10 && ((diff / latest) * 100) >= 30) {
                        mvfBillShockHint.setHasShock(true);

                        DecimalFormat df = new DecimalFormat("###.##");
                        // With diff above 10 in this branch, the sign set below is always "+";
                        // e.g. a diff of 15.5 becomes "15,5" after the dot is replaced.
                        String tmp = df.format(Math.abs(diff));

                        mvfBillShockHint.setValue(String.valueOf(tmp).replace(".", ","));
                        mvfBillShockHint.setSign(diff < 0 ? "-" : (diff > 0 ? "+" : "="));
                    }
                }

                // A hint is added for every pair, with hasShock left unset when the thresholds are
                // not met.
                mvfBillShockHints.add(mvfBillShockHint);
            }

            //add empty item at the end as it needs to fit model size
            if (!mvfBillIndexModel.getBillDate().isEmpty()) {
                MvfBillShockHint mvfBillShockHint = new MvfBillShockHint();
                mvfBillShockHint.setHasShock(false);
                mvfBillShockHints.add(mvfBillShockHint);
            }

            mvfBillIndexModel.setBillShockHints(mvfBillShockHints);
        }
    }
}
