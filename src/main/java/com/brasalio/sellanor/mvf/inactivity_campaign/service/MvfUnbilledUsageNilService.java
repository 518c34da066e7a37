/*
 * Loads unbilled-usage data for the logged-in postpaid user, either from the cache or through a
 * network request keyed by the user's formatted MSISDN. On the network path, the subscriber's
 * onNext first calls evaluateBillDate and only then forwards the model to onSuccess.
 * evaluateBillDate copies the bill-cycle dates onto the logged user model, rewriting server dates
 * from yyyy-MM-dd to dd.MM.yyyy. It sets the next bill start date to the cycle end date plus one
 * day. Those user-model fields are shared state for whatever reads them after this service
 * succeeds.
 */
package com.brasalio.sellanor.mvf.inactivity_campaign.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mvf.home.api_model.MvfBillDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilUnbilledUsageModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfServiceUsageVboModel;
import com.brasalio.sellanor.mvf.home.request.MvfUnbilledUsageNilRequest;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class MvfUnbilledUsageNilService extends NilBaseService<MvfNilUnbilledUsageModel> {

    @Inject
    public MvfUnbilledUsageNilService() {
    }

    @Override
    public void startService(@Nullable Object body, boolean loadFromCache) {
        super.startService(body, loadFromCache);
        // The cache is used only when loadFromCache is true and it holds data. A cache hit goes
        // straight to onSuccess without evaluateBillDate, so the user model's bill dates are not
        // refreshed on that path.
        if (loadFromCache && getCachedData(loadFromCache) != null) {
            onSuccess(getCachedData(loadFromCache));
        } else {
            startMvfUnbilledUsageNilRequest();
        }
    }

    private void startMvfUnbilledUsageNilRequest() {
        // The cast assumes the logged user is a VfPostpaidUserModel; its formatted MSISDN is the
        // only input to the request.
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();

        MvfUnbilledUsageNilRequest mvfUnbilledUsageNilRequest = new MvfUnbilledUsageNilRequest(vfPostpaidUserModel.getFormattedMsisdn());
        // The subscriber is created with both the request and this service before
        // requestManager.start runs, so responses are routed through the onNext override below.
        BaseRequestSubscriber<MvfNilUnbilledUsageModel> baseRequestSubscriber = new BaseRequestSubscriber<MvfNilUnbilledUsageModel>(mvfUnbilledUsageNilRequest, this) {
            @Override
            public void onNext(MvfNilUnbilledUsageModel mvfNilUnbilledUsageModel) {
                if (mvfNilUnbilledUsageModel != null && mvfNilUnbilledUsageModel.getServiceUsageVBO() != null) {
                    MvfServiceUsageVboModel serviceUsageVBO = mvfNilUnbilledUsageModel.getServiceUsageVBO();
                    evaluateBillDate(serviceUsageVBO.getBillDetails());
                }
                // Called whether or not the model or its service usage is null, so callers get the
                // response as it came.
                MvfUnbilledUsageNilService.this.onSuccess(mvfNilUnbilledUsageModel);
            }
        };
        requestManager.start(mvfUnbilledUsageNilRequest);
    }

    /**
     * Rewrites a yyyy-MM-dd server date as dd.MM.yyyy by reordering day, month and year. Empty,
     * null, non-matching or unparseable text is returned unchanged, and any exception only prints
     * its stack trace.
     */
    private String getAppFormattedDate(String serverDate) {
        String appDate = serverDate;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
            if (!StringUtils.isEmpty(serverDate)) {
                String format = "yyyy-MM-dd";
                // The strict check keeps lenient parsing from changing the value. A month of 13
                // would roll into the next year, and a one-digit month would format back with a
                // leading zero; both are rejected, and the text is kept as is.
                if (isValidFormat(format, serverDate)) {
                    Date d = formatter.parse(appDate);
                    SimpleDateFormat targetFormatter = new SimpleDateFormat("dd.MM.yyyy");
                    appDate = targetFormatter.format(d);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return appDate;
    }

    // Strict check: the parsed date must format back to exactly the same text
    private boolean isValidFormat(String format, String value) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            date = sdf.parse(value);
            // Because the formatter writes two-digit fields, an input like "5" for the month
            // formats back as "05", fails this comparison, and is treated as invalid.
            if (!value.equals(sdf.format(date))) {
                date = null;
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // False also when parse throws, since date is still null then.
        return date != null;
    }

    /**
     * Does nothing when billDetails is null. It also returns before setting any field when there
     * is no logged user or the user is not postpaid.
     */
    private void evaluateBillDate(MvfBillDetailsModel billDetails) {
        if (billDetails != null) {
            VfPostpaidUserModel loggedUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();

            String billCycleStartDate = getAppFormattedDate(billDetails.getBillCycleStartDate());
            if(loggedUserModel==null || !loggedUserModel.isPostPaidUser()) {
                return;
            }

            // True only for a RedPlus user whose type is exactly Owner; a null type counts as not
            // an owner.
            boolean isRedPlusOwner = loggedUserModel.isRedPlusUser() && loggedUserModel.getRedPlusUserType() != null
                    && loggedUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner);

            loggedUserModel.setBillStartDate(billCycleStartDate);
            loggedUserModel.setBillEndDate(getAppFormattedDate(billDetails.getBillCycleEndDate()));
            // Business users without the business red tariff who are not RedPlus owners get the
            // cycle start date as their bill date. Everyone else gets the cycle end date.
            if (!isBusinessWithRedTariffUser() && loggedUserModel instanceof VfBusinessUserModel && !isRedPlusOwner) {
                loggedUserModel.setBillDate(billCycleStartDate);
            } else {
                loggedUserModel.setBillDate(getAppFormattedDate(billDetails.getBillCycleEndDate()));
            }

            // Built from the already converted end date, because formatNextBillStartDate parses
            // only dd.MM.yyyy text.
            String nextBillStartDate = formatNextBillStartDate(getAppFormattedDate(billDetails.getBillCycleEndDate()));

            loggedUserModel.setNextBillStartDate(nextBillStartDate);

        }
    }

    /**
     * Adds one day through Calendar, so month and year boundaries roll over: day 31 of a 31-day
     * month becomes day 01 of the next month. A null input, or text that fails to parse as
     * dd.MM.yyyy, returns an empty string.
     */
    private String formatNextBillStartDate(String newDateTime) {
        String newDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
        try {
            Date date = sdf.parse(newDateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            newDate = sdf.format(calendar.getTime());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return newDate;

    }


    /**
     * Reads the business-red-tariff flag straight from the logged user, again cast to
     * VfPostpaidUserModel.
     */
    private boolean isBusinessWithRedTariffUser() {
        boolean response = false;
        VfPostpaidUserModel postpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        response = postpaidUserModel.isHasBusinessRedTariff();

        return response;
    }
}
