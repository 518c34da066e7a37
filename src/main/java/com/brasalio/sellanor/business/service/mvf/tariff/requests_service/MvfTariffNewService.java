/*
 * Runs one tariff fetch per start: after the base startService, it builds a MvfTariffNewRequest,
 * wraps it in a BaseRequestSubscriber tied to this service, and hands the request to
 * requestManager, whose emitted MvfTariffNewModel is passed straight to onSuccess.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.requests_service;

import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffNewModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.tariff.tariff.MvfTariffNewRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class MvfTariffNewService extends BaseService<MvfTariffNewModel> {

    @Inject
    public MvfTariffNewService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        MvfTariffNewRequest mvfTariffNewRequest = new MvfTariffNewRequest();
        // The subscriber is built around the same request object that is started below; only
        // onNext is overridden, so the other callbacks keep the BaseRequestSubscriber behaviour.
        new BaseRequestSubscriber<MvfTariffNewModel>(mvfTariffNewRequest,
                this) {
            @Override
            public void onNext(MvfTariffNewModel mvfTariffModel) {
                MvfTariffNewService.this.onSuccess(mvfTariffModel);
            }
        };
        requestManager.start(mvfTariffNewRequest);

    }
}
