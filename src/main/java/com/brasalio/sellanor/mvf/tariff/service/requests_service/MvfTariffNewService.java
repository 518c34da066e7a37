/*
 * Fetches the tariff model: each startService call runs the base start logic, builds a fresh
 * MvfTariffNewRequest, attaches an anonymous subscriber that forwards the result to onSuccess,
 * then hands the request to the inherited requestManager.
 */
package com.brasalio.sellanor.mvf.tariff.service.requests_service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffNewModel;
import com.brasalio.sellanor.mvf.tariff.request.MvfTariffNewRequest;

import javax.inject.Inject;

public class MvfTariffNewService extends BaseService<MvfTariffNewModel> {

    @Inject
    public MvfTariffNewService() {
    }

    @Override
    public void startService(Object data, boolean forceRefresh) {
        super.startService(data, forceRefresh);
        final MvfTariffNewRequest request = new MvfTariffNewRequest();
        // The subscriber is not kept in a local; it is built from the request and this service
        // before the request is started, and its onNext passes the model on unchanged.
        new BaseRequestSubscriber<MvfTariffNewModel>(request, this) {
            @Override
            public void onNext(MvfTariffNewModel mvfTariffNewModel) {
                MvfTariffNewService.this.onSuccess(mvfTariffNewModel);
            }
        };
        requestManager.start(request);
    }
}
