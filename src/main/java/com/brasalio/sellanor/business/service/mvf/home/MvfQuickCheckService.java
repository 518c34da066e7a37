/*
 * Supplies the MvfQuickCheckModel from the cache or from a MvfQuickCheckRequest. Each non-null
 * response subscribes to the master config, and the 4G package flag and red plus config are set
 * from there. Each response also computes the current bill's end date and the next bill start date
 * for postpaid users, saves the logged-in user and reports the model. Two fields are shared
 * between the response and config callbacks: loggedUserModel, captured at construction and
 * refreshed by the config subscriber, and vfRedPlusConfigModel, which decides business-red-tariff
 * handling in formatBillDate. On phones, quick-check errors are rewritten to type 135 before base
 * handling.
 */
package com.brasalio.sellanor.business.service.mvf.home;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.user.MvfQuickCheckRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfQuickCheckService extends BaseService<MvfQuickCheckModel> {

    private String billDate = null;
    /**
     * Captured when the service is created and possibly null; replaced each time the master config
     * emits.
     */
    private VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();

    @Inject
    Observable<VfMasterConfigModel> configObservable;
    /**
     * Stays null until the config emits a red plus section; while null,
     * isBusinessWithRedTariffUser returns false.
     */
    private VfRedPlusConfigModel vfRedPlusConfigModel;

    @Inject
    public MvfQuickCheckService() {
        cacheEnabled = true;
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        MvfQuickCheckModel mvfQuickCheckModel = getCachedData(getCached);
        if (mvfQuickCheckModel != null) {
            onSuccess(mvfQuickCheckModel);
        } else {
            startQuickCheckRequest();
        }
    }

    private void startQuickCheckRequest() {
        MvfQuickCheckRequest quickCheckRequest = new MvfQuickCheckRequest();
        new BaseRequestSubscriber<MvfQuickCheckModel>(quickCheckRequest, this) {
            @Override
            public void onNext(MvfQuickCheckModel mvfQuickCheckModel) {
                // A null response neither saves the user nor calls onSuccess.
                if (mvfQuickCheckModel != null) {
                    // Subscribed before the bill date is evaluated; whether the red plus config is
                    // already set depends on when configObservable emits.
                    subscribeMasterConfigModel(mvfQuickCheckModel);
                    if (loggedUserModel != null) {
                        evaluateBillDate(mvfQuickCheckModel);

                        // Saved even for non-postpaid users; postpaid users are saved with their
                        // new dates.
                        VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
                    }
                    onSuccess(mvfQuickCheckModel);
                }
            }
        };
        requestManager.start(quickCheckRequest);
    }

    private void subscribeMasterConfigModel(final MvfQuickCheckModel mvfQuickCheckModel) {
        BaseServiceSubscriber<VfMasterConfigModel> configModelSubcriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {

            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                if (vfMasterConfigModel != null) {
                    if (vfMasterConfigModel.getRedPlusConfigModel() != null) {
                        vfRedPlusConfigModel = vfMasterConfigModel.getRedPlusConfigModel();
                    }
                }

                // Re-read so the 4G flag lands on the current logged-in model, which also replaces
                // the model evaluateBillDate works on.
                loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                if (loggedUserModel != null) {
                    loggedUserModel.setHas4gPackage(isMvfLoggedUser4g(mvfQuickCheckModel, vfMasterConfigModel));
                }
            }
        };

        configObservable.subscribe(configModelSubcriber);
    }

    /**
     * Returns true when any non-blank LDAP SOC equals the configured unlimited 4G SOC, ignoring
     * case. For example, SOCs ["ABC", "u4g"] with config "U4G" give true. Empty SOC lists or a
     * blank config SOC give false.
     */
    private boolean isMvfLoggedUser4g(MvfQuickCheckModel mvfQuickCheckModel, VfMasterConfigModel vfMasterConfigModel) {
        VfMiscConfigModel miscConfigModel = vfMasterConfigModel.getMiscConfigModel();
        if (mvfQuickCheckModel != null && mvfQuickCheckModel.getLdapSocs() != null && mvfQuickCheckModel.getLdapSocs().size() > 0 &&
                miscConfigModel != null && miscConfigModel.getPackageSocs() != null && miscConfigModel.getPackageSocs().getPostpaidUnlimited4GSoc() != null && !miscConfigModel.getPackageSocs().getPostpaidUnlimited4GSoc().trim().isEmpty()) {
            for (int i = 0; i < mvfQuickCheckModel.getLdapSocs().size(); i++) {
                if (mvfQuickCheckModel.getLdapSocs().get(i) != null && !mvfQuickCheckModel.getLdapSocs().get(i).trim().isEmpty() && mvfQuickCheckModel.getLdapSocs().get(i).equalsIgnoreCase(miscConfigModel.getPackageSocs().getPostpaidUnlimited4GSoc())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void evaluateBillDate(MvfQuickCheckModel mvfQuickCheckModel) {
        // Computed for every user type, though only postpaid users receive it.
        billDate = formatBillDate(mvfQuickCheckModel.getQuickcheckField().getBillDate());
        if (loggedUserModel != null && loggedUserModel.isPostPaidUser()) {
            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) loggedUserModel;
            vfPostpaidUserModel.setBillDate(billDate);
            // Computed from the raw quick-check date, not from the adjusted billDate.
            vfPostpaidUserModel.setNextBillStartDate(formatNextBillStartDate(mvfQuickCheckModel.getQuickcheckField().getBillDate()));
        }
    }

    private String formatBillDate(String billDate) {
        // Returned as "" when there is no logged-in user or the date does not parse.
        String dateToSave = "";

        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        if (vfLoggedUserModel != null) {

            boolean isRedOwner = false;

            if (vfLoggedUserModel instanceof VfPostpaidUserModel) {
                isRedOwner = ((VfPostpaidUserModel) vfLoggedUserModel).isRedPlusUser()
                        && ((VfPostpaidUserModel) vfLoggedUserModel).getRedPlusUserType() != null
                        && ((VfPostpaidUserModel) vfLoggedUserModel).getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner);
            }

            // isBusinessWithRedTariffUser runs first for every logged-in user and may save it.
            // Only business users without a red business tariff who are not red plus owners keep
            // the raw date.
            if (!isBusinessWithRedTariffUser() && vfLoggedUserModel instanceof VfBusinessUserModel && !isRedOwner) {
                dateToSave = billDate;
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                try {
                    Date date = sdf.parse(billDate);
                    final Calendar cl = Calendar.getInstance();
                    cl.setTime(date);
                    // Adds one month, then removes one day, so the 15th of one month becomes the
                    // 14th of the next. For the 31st of January, Calendar clamps to the last day
                    // of February, and the result is the day before that.
                    cl.add(Calendar.MONTH, 1);
                    cl.add(Calendar.DAY_OF_MONTH, -1);
                    date = cl.getTime();
                    dateToSave = sdf.format(date);
                } catch (ParseException ignored) {

                }
            }
        }
        return dateToSave;
    }

    private String formatNextBillStartDate(String billDate) {
        String dateToSave = "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        try {
            Date date = simpleDateFormat.parse(billDate);
            final Calendar cl = Calendar.getInstance();
            cl.setTime(date);
            // One month later with the same clamping at month ends; "" when parsing fails.
            cl.add(Calendar.MONTH, 1);
            date = cl.getTime();
            dateToSave = simpleDateFormat.format(date);
        } catch (ParseException ignored) {

        }

        return dateToSave;
    }

    @Override
    public boolean handleError(BaseErrorModel baseErrorModel, BaseRequest request) {
        // Only quick-check failures on non-tablet devices are retyped; tablets keep the original
        // error type.
        if (request instanceof MvfQuickCheckRequest) {
            if (!context.getResources().getBoolean(com.brasalio.sellanor.R.bool.isTablet)) {
                baseErrorModel.setErrorType(135);
            }
        }
        return super.handleError(baseErrorModel, request);
    }

    /**
     * Needs a logged-in user with a non-empty plan and a non-empty business plan list. A
     * case-insensitive match sets the business red tariff flag and saves the user; with no match
     * the flag is left as it was.
     */
    private boolean isBusinessWithRedTariffUser() {
        VfLoggedUserModel vfUserModel = VfLoggedUserModel.getLoggedUserModel();

        if (vfUserModel != null && !StringUtils.isEmpty(vfUserModel.getVfPlan())
                && vfRedPlusConfigModel != null && vfRedPlusConfigModel.getVfplanForBusiness() != null
                && vfRedPlusConfigModel.getVfplanForBusiness().size() > 0) {
            ArrayList<String> configList = vfRedPlusConfigModel.getVfplanForBusiness();
            for (int i = 0; i < configList.size(); i++) {
                if (vfUserModel.getVfPlan().equalsIgnoreCase(configList.get(i))) {
                    vfUserModel.setHasBusinessRedTariff(true);
                    VfLoggedUserModel.saveLoggedUserModel(vfUserModel);
                    return true;
                }
            }
        }
        return false;
    }
}
