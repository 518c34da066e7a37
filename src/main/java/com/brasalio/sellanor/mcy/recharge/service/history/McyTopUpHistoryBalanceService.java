/*
 * Fetches the prepaid user's current balance as an amount plus a unit, either from cache or from
 * one of two endpoints chosen by user type. If isUcmUser is true, it uses the unbilled usage
 * request; otherwise it uses the subscriber request. Both subscribers reduce their result to a
 * McyTopUpHistoryBalanceModel and pass it to onSuccess, so callers see one shape either way.
 */
package com.brasalio.sellanor.mcy.recharge.service.history;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.Details;
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.McyUnbilledModel;
import com.brasalio.sellanor.mcy.home.request.McySubscriberRequest;
import com.brasalio.sellanor.mcy.home.request.McyUnbilledRequest;
import com.brasalio.sellanor.mcy.recharge.model.McyTopUpHistoryBalanceModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import javax.inject.Inject;

public class McyTopUpHistoryBalanceService extends BaseService<McyTopUpHistoryBalanceModel> {

    @Inject
    public McyTopUpHistoryBalanceService() {
    }

    @Override
    public void startService(@Nullable Object object, boolean fetchCachedData) {

        super.startService(object, fetchCachedData);

        // True skips the network and reports the cached model through onSuccess.
        if (fetchCachedData) {
            onSuccess(getCachedData(true));
        } else {
            startTopUpHistoryBalanceService();
        }

    }

    private void startTopUpHistoryBalanceService() {

        // The logged user is treated as a VfPrepaidUserModel, and the branch below depends on its
        // isUcmUser flag.
        VfPrepaidUserModel loggedInUserModel = (VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        if (loggedInUserModel.isUcmUser()) {
            // Only this branch sends the user's number; the subscriber request below is built
            // without it.
            McyUnbilledRequest request = new McyUnbilledRequest(
                    loggedInUserModel.getMsisdn(),
                    true,
                    true
            );
            new BaseRequestSubscriber<McyUnbilledModel>(request, this, true, "request") {
                @Override
                public void onNext(McyUnbilledModel result) {
                    // Only the first usage account is read; its details supply the amount and the
                    // unit of measure for the model.
                    Details details = result.getServiceUsageVBO()
                            .getUsageAccounts()
                            .get(0)
                            .getDetails();

                    McyTopUpHistoryBalanceService.this.onSuccess(new McyTopUpHistoryBalanceModel(
                            details.getAmount(),
                            details.getUnitOfMeasure()
                    ));
                }
            };
            requestManager.start(request);

        }

        else {
            McySubscriberRequest request = new McySubscriberRequest();
            // All requested data sections are named in one comma-separated value under the
            // requiredData parameter.
            request.addUrlParameter("requiredData",
                    "customerAccountInfo,bookedTariff,tariffOption,bookedTariffOptions,bookableTariff,bookableTariffOptions,balance");
            new BaseRequestSubscriber<McySubscriberModel>(request, this, true, "request") {
                @Override
                public void onNext(McySubscriberModel result) {
                    // In this branch the model's second value is the currency symbol, while the
                    // unbilled branch puts the unit of measure there, so that field can hold
                    // either.
                    McyTopUpHistoryBalanceService.this.onSuccess(new McyTopUpHistoryBalanceModel(
                            result.getBalance().getAmount(),
                            result.getBalance().getCurrencySymbol()
                    ));
                }
            };
            requestManager.start(request);
        }

    }
}
