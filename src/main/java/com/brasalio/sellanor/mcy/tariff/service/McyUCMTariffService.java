/*
 * Builds one tariff landing view model by running three child services strictly one after another:
 * the plan landing service, then the extras landing service, then the unbilled usage service. Each
 * subscriber's onNext starts the next step, and only the last step calls onSuccess. The steps
 * share the mcyTariffLandingViewModel field: the first step creates it and the later two fill it
 * in, so they cannot be reordered or run in parallel. A cached model skips the whole chain. A
 * failed usage lookup still delivers the model, just without a balance, unless the error is an
 * authentication error.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.McyUnbilledModel;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;
import com.brasalio.sellanor.mcy.tariff.model.McyUcmTariffExtrasLandingServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyUcmTarrifLandingServiceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class McyUCMTariffService extends NilBaseService<McyTariffLandingViewModel> {

    @Inject
    McyUcmTariffPlanLandingService mcyUcmTariffPlanLandingService;

    @Inject
    McyUcmTariffExtrasLandingService mcyUcmTariffExtrasLandingService;

    @Inject
    McyUnbilledUsageService mcyUnbilledUsageService;

    /**
     * Holds the model being assembled by the chain. On a cache hit it holds the cached model
     * instead.
     */
    private McyTariffLandingViewModel mcyTariffLandingViewModel;

    @Inject
    public McyUCMTariffService() {
        // With caching on, getCachedData can return the last stored model. A forced refresh asks
        // it to bypass that model.
        cacheEnabled = true;
    }

    @Override
    public void startService(@Nullable Object object, boolean isForceRefresh) {
        super.startService(object, isForceRefresh);

        mcyTariffLandingViewModel = getCachedData(isForceRefresh);
        // A non-null cached model is delivered at once, and none of the three child services is
        // started.
        if (mcyTariffLandingViewModel != null) {
            onSuccess(mcyTariffLandingViewModel);
        } else {
            // The flag changes only when the caller passes a Map containing TARIFF_FLOW; otherwise
            // it keeps its current value. The value is cast to Boolean, so any other value type
            // throws ClassCastException.
            if (object != null && object instanceof Map) {
                Map objectMap = (Map) object;
                if (objectMap.containsKey("TARIFF_FLOW"))
                    inTariffFlow = (Boolean) objectMap.get("TARIFF_FLOW");
            }

            startMcyUcmTariffPlanLandingService();
        }
    }

    /**
     * First step of the chain. It requests the booked, bookable and future tariffs, then hands off
     * to the extras step.
     */
    private void startMcyUcmTariffPlanLandingService() {
        BaseServiceSubscriber mcyUcmTariffPlanLandingServiceSubscriber = new BaseServiceSubscriber<McyUcmTarrifLandingServiceModel>(this) {

            @Override
            public void onNext(McyUcmTarrifLandingServiceModel mcyUcmTarrifLandingServiceModel) {
                // A fresh model is made on every run, so nothing from a previous run carries over.
                // Any part the response lacks is simply left unset.
                mcyTariffLandingViewModel = new McyTariffLandingViewModel();
                if (mcyUcmTarrifLandingServiceModel != null) {
                    if (mcyUcmTarrifLandingServiceModel.getBookedTariffModel() != null)
                        mcyTariffLandingViewModel.setBookedTariff(mcyUcmTarrifLandingServiceModel.getBookedTariffModel());

                    if (mcyUcmTarrifLandingServiceModel.getBookableTariffs() != null)
                        mcyTariffLandingViewModel.setBookableTariffs((ArrayList) mcyUcmTarrifLandingServiceModel.getBookableTariffs());

                    if (mcyUcmTarrifLandingServiceModel.getFutureTariff() != null)
                        mcyTariffLandingViewModel.setFutureTariff(mcyUcmTarrifLandingServiceModel.getFutureTariff());
                }


                // The extras step is started only from here, after the plan data has been stored,
                // because it writes into the same model.
                startMcyUcmTariffExtrasLandingService();
            }
        };

        // The plan service receives TARIFF_FLOW = true, so it runs in tariff-flow mode whatever
        // value this service's own flag has.
        HashMap objectMap = new HashMap<String, Object>();
        objectMap.put("TARIFF_FLOW", true);

        // Each child is registered with addChild before it is subscribed; the same order is kept
        // in all three steps.
        addChild(mcyUcmTariffPlanLandingService);
        mcyUcmTariffPlanLandingService.subscribePresenterSubscriber(mcyUcmTariffPlanLandingServiceSubscriber, objectMap);
    }


    private void startMcyUcmTariffExtrasLandingService() {
        BaseServiceSubscriber mcyUcmTariffExtrasLandingServiceSubscriber = new BaseServiceSubscriber<McyUcmTariffExtrasLandingServiceModel>(this) {

            @Override
            public void onNext(McyUcmTariffExtrasLandingServiceModel mcyUcmTariffExtrasLandingServiceModel) {

                // This writes into the model created by the plan step, so this step must never run
                // before that one has finished.
                mcyTariffLandingViewModel.setBookedTariffOptions((ArrayList) mcyUcmTariffExtrasLandingServiceModel.getBookedTariffExtras());
                mcyTariffLandingViewModel.setBookableTariffOptionsCategories((ArrayList) mcyUcmTariffExtrasLandingServiceModel.getBookableTariffOptionsCategories());


                startUnbilledUsageService();
            }

        };

        addChild(mcyUcmTariffExtrasLandingService);
        mcyUcmTariffExtrasLandingService.getObservable().subscribe(mcyUcmTariffExtrasLandingServiceSubscriber);
    }

    private void startUnbilledUsageService() {

        // Final step. Both onNext and non-authentication errors end the chain by calling onSuccess
        // with the assembled model.
        BaseServiceSubscriber mUnbilledServiceSubscriber = new BaseServiceSubscriber<McyUnbilledModel>(this) {
            @Override
            public void onNext(McyUnbilledModel mcyUnbilledModel) {
                // Only the first usage account is read. For example, if the account list is empty,
                // the balance stays unset and the model is still delivered.
                if (mcyUnbilledModel != null && mcyUnbilledModel.getServiceUsageVBO() != null && mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts() != null
                        && mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts().size() > 0
                        && mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts().get(0) != null
                        && mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts().get(0).getDetails() != null) {
                    mcyTariffLandingViewModel.setBalanceAmount(mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts().get(0).getDetails().getAmount());
                }

                // The qualified this targets the outer service's onSuccess, not the anonymous
                // subscriber's.
                McyUCMTariffService.this.onSuccess(mcyTariffLandingViewModel);
            }

            @Override
            public void _onError(Throwable e) {
                // Authentication errors go through the subscriber's normal error path. Any other
                // error sets the balance to null and still delivers the model, so the landing data
                // is not lost.
                if (McyUCMTariffService.this.isAuthenticationErrorReturn(e))
                    super._onError(e);
                else {
                    mcyTariffLandingViewModel.setBalanceAmount(null);
                    McyUCMTariffService.this.onSuccess(mcyTariffLandingViewModel);
                }
            }
        };

        addChild(mcyUnbilledUsageService);
        mcyUnbilledUsageService.getObservable().subscribe(mUnbilledServiceSubscriber);
    }
}
