/*
 * Loads the bill index and, on devices where the isTablet resource is false and a first bill date
 * exists, waits for a bill shock model, copies the message for that date onto it and may add a
 * shock hint before finishing. startService fires an MvfBillIndexRequest, and its subscriber hands
 * the result to startBillShockMessageService. That method either subscribes to the injected shock
 * observable or goes straight to handleResponse, which rewrites the bill dates, stores the index
 * and reports success. The index model and its first raw date are kept in fields so the shock
 * subscriber and handleError can reach them.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import com.brasalio.sellanor.business.model.api.mvf.bill.index.MvfBillIndexModel;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockHint;
import com.brasalio.sellanor.business.model.api.mvf.bill.shock.MvfBillShockModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.bill.MvfBillIndexRequest;
import com.brasalio.sellanor.business.request.mvf.bill.MvfBillShockRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.business.storage.BaseDataBaseManager;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.text.DecimalFormat;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Observable;

public class MvfBillLandingService extends BaseService<MvfBillIndexModel> {

	/**
	 * Source of bill shock models, set by the members injector from the provider bound under this
	 * name; it must be set before startService runs.
	 */
	@Inject
	@Named("billShockMessageObservable")
	/* package */ Observable<MvfBillShockModel> billShockMessageObservable;

    private MvfBillIndexModel mvfBillIndexModel;
    /**
     * First bill date of the latest index in its raw form, before handleResponse rewrites it; null
     * when the index has no dates.
     */
    private String currentBillDate  = null;

	@Inject
	public MvfBillLandingService() {
	}

	@Override
	public void startService(Object object, boolean forceReload) {
        super.startService(object, forceReload);

		MvfBillIndexRequest mvfBillIndexRequest = new MvfBillIndexRequest ();
        // Created before requestManager.start so the index response is passed on to
        // startBillShockMessageService.
        new BaseRequestSubscriber<MvfBillIndexModel>(mvfBillIndexRequest, this) {
            @Override
            public void onNext(final MvfBillIndexModel mvfBillIndexModel) {
                startBillShockMessageService(mvfBillIndexModel);
            }
       };
		requestManager.start (mvfBillIndexRequest);
	
	}

    private void startBillShockMessageService(final MvfBillIndexModel mvfBillIndexModel) {

        // Save model for later use
        this.mvfBillIndexModel = mvfBillIndexModel;
        // Reset on each call so a date from an earlier index never matches a new shock model.
        currentBillDate = null;
        if(mvfBillIndexModel != null && mvfBillIndexModel.getBillDate() != null && mvfBillIndexModel.getBillDate().size() > 0) {
            currentBillDate = mvfBillIndexModel.getBillDate().get(0);
        }

        // The shock lookup runs only when there is a first bill date and the isTablet resource is
        // false; otherwise the index is finished at once.
        if(currentBillDate != null && !context.getResources().getBoolean(com.brasalio.sellanor.R.bool.isTablet)) {
        BaseServiceSubscriber<MvfBillShockModel> billShockMessageSubscriber = new BaseServiceSubscriber<MvfBillShockModel>(this) {
            @Override
            public void onNext(MvfBillShockModel mvfBillShockModel) {
                // Matches the shock model's date array against the raw first bill date by position
                // and copies the message at the same position into the reason. If several dates
                // match, the last one wins, and the message array needs an entry at every matching
                // position.
                if(mvfBillShockModel != null && mvfBillShockModel.getBillDate() != null && currentBillDate != null) {
                    for(int i = 0; i < mvfBillShockModel.getBillDate().length; i++) {
                        String billShock = mvfBillShockModel.getBillDate()[i];
                        if(billShock.equals(currentBillDate)) {
                            mvfBillShockModel.setBillShockReason(mvfBillShockModel.getBillMessage()[i]);
                        }
                    }
                }

                // A non-blank reason, such as one copied just above, triggers the hint calculation
                // on the index model before it is finished.
                if(mvfBillShockModel != null && mvfBillShockModel.getBillShockReason() != null && mvfBillShockModel.getBillShockReason().trim().length() > 0) {
                    prepareBillShockHints(mvfBillIndexModel);
                }

                // Must come after the matching, since handleResponse rewrites the bill dates in
                // place while currentBillDate holds the unconverted form.
                handleResponse(mvfBillIndexModel);
            }
        };

            // Drops the cache entry keyed by MvfBillShockMessageService's class name before
            // subscribing.
            getBaseCacheManager().removeEntry(MvfBillShockMessageService.class.getName());
        billShockMessageObservable.subscribe(billShockMessageSubscriber);
        } else {
            handleResponse(mvfBillIndexModel);
        }
    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
        boolean isUnauthorized = false;
        // A failed shock request is treated as non-critical: the saved index is finished as if no
        // shock data came, and false is returned. Any other error goes to the base handler.
        if(request != null && request instanceof MvfBillShockRequest) { // non critical
             handleResponse(mvfBillIndexModel);
        } else {
            isUnauthorized = super.handleError(errorModel, request);
        }
        return isUnauthorized;
    }

	private void handleResponse(final MvfBillIndexModel mvfBillIndexModel) {

		 if (mvfBillIndexModel != null && mvfBillIndexModel.getBillDate() != null) {
			 for (int i = 0 ; i < mvfBillIndexModel.getBillDate().size(); i ++) {
				 // Rewrites each bill date in place through DateUtils with the patterns dd.MM.yyyy
				 // and yyyyMMdd in German locale. The index is then stored keyed by the first
				 // rewritten date, and an empty list skips the store. A null model still reaches
				 // onSuccess.
				 String billDateConverted = DateUtils.dateStrToString(mvfBillIndexModel.getBillDate().get(i), "dd.MM.yyyy", "yyyyMMdd", Locale.GERMAN);
				 mvfBillIndexModel.getBillDate().set(i, billDateConverted);
			 }
			 if (!mvfBillIndexModel.getBillDate().isEmpty()) {
				 BaseDataBaseManager.storeBillIndex(mvfBillIndexModel, mvfBillIndexModel.getBillDate().get(0));
			 }
		 }

		 onSuccess(mvfBillIndexModel);
		
		
	}

    private void prepareBillShockHints(MvfBillIndexModel mvfBillIndexModel) {

        if(mvfBillIndexModel == null) {
            return;
        }

        MvfBillShockHint needed = new MvfBillShockHint();

        // Needs more than two totals but compares only the first, current one with the second,
        // previous one, after turning decimal commas into dots. Double.valueOf throws on text that
        // is not a number.
        if (mvfBillIndexModel.getBillTotal() != null && mvfBillIndexModel.getBillTotal().size() > 2) {

            String currentBillTotalstr = mvfBillIndexModel.getBillTotal().get(0).replace(',', '.');
            String currentBillTotal = String.valueOf(currentBillTotalstr);
            String prevBillTotalstr =  mvfBillIndexModel.getBillTotal().get(1).replace(',', '.');
            String prevBillTotal = String.valueOf(prevBillTotalstr);

            double currentTotal = Double.valueOf(currentBillTotal);
            double prevTotal = Double.valueOf(prevBillTotal);

            if(currentTotal >= 0 && prevTotal >= 0) {
                double difference = currentTotal - prevTotal;
                // The percentage is relative to the current total. Example: current 80,00 and
                // previous 50,00 give a difference of 30 and 37.5 percent, so the hint gets value
                // "30" and sign "+". Current 55 against 50 gives a difference of 5 and no shock.
                double differencePercentage = (difference / currentTotal) * 100;

                // Both a rise above 10 and at least 30 percent are needed, so the difference is
                // positive here and the sign set below is always "+".
                if(difference > 10 && differencePercentage >= 30 ) {
                    needed.setHasShock(true);
                    // ###.## keeps up to two decimals, so 12.5 becomes "12.5" and then "12,5".
                    DecimalFormat df2 = new DecimalFormat("###.##");
                    String formatedDiff = df2.format(Math.abs(difference));
                    needed.setValue(String.valueOf(formatedDiff).replace(".", ","));
                    needed.setSign(difference < 0 ? "-" : (difference > 0 ? "+" : "="));
                }
            }

            // The hint is attached even when no shock was found, with hasShock left at its
            // default.
            mvfBillIndexModel.setBillShockHint(needed);
        }
    }

}
