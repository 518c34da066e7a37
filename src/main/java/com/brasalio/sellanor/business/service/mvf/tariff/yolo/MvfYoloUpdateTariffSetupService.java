/*
 * Starts a tariff switch request. startService rejects input that is not a non-empty
 * MvfYoloUpdateTariffSetupServiceModel. It then builds an MvfYoloUpdateTariffSetupRequest from the
 * model's items and adds the old and new package summaries to the request's context data. It turns
 * on start, error and finish tracking and hands the request to requestManager. A subscriber passes
 * each non-null response to onSuccess.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.yolo;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.yolo.MvfYoloUpdateTariffSetupServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.tariff.young_people.MvfYoloUpdateTariffSetupRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.HashMap;

import javax.inject.Inject;

public class MvfYoloUpdateTariffSetupService extends BaseService<MvfBaseModel> {

    @Inject
    public MvfYoloUpdateTariffSetupService() {
        super();
    }

    @Override
    public void startService(Object data, boolean getCached) {
        // The base class runs before validation, so its work is already done even when the check
        // below throws.
        super.startService(data, getCached);

        // A null, a model of another type or an empty model ends in a RuntimeException, and no
        // request is sent.
        if (data == null || !(data instanceof MvfYoloUpdateTariffSetupServiceModel) || ((MvfYoloUpdateTariffSetupServiceModel)data).isEmpty()) {
            throw new RuntimeException("MvfYoloUpdateTariffSetupService data not valid");
        }

        startUpdateTariffSetupObservable((MvfYoloUpdateTariffSetupServiceModel)data);
    }

    private void startUpdateTariffSetupObservable(MvfYoloUpdateTariffSetupServiceModel data) {
        // The request is created from the items first, and the context entries below are added to
        // it afterwards.
        MvfYoloUpdateTariffSetupRequest updateTariffSetupRequest = new MvfYoloUpdateTariffSetupRequest(data.getItems());

        if (data != null) {
            // The context map is created here if missing, so the put calls below always have a map
            // to write to.
            if (updateTariffSetupRequest.getContextData() == null) {
                updateTariffSetupRequest.setContextData(new HashMap<>());
            }

            // A summary field is copied only when it is non-null, so a missing value leaves its
            // key out of the map instead of storing null. For example, an old summary that has
            // only a minute title adds just vf.TariffOldMinutes.
            if (data.getOldPackageDataSummary() != null) {
                if (data.getOldPackageDataSummary().getMinuteTitle() != null) {
                    updateTariffSetupRequest.getContextData().put("vf.TariffOldMinutes", data.getOldPackageDataSummary().getMinuteTitle());
                }

                if (data.getOldPackageDataSummary().getSmsTitle() != null) {
                    updateTariffSetupRequest.getContextData().put("vf.TariffOldSMS", data.getOldPackageDataSummary().getSmsTitle());
                }

                if (data.getOldPackageDataSummary().getTotalData() != null) {
                    updateTariffSetupRequest.getContextData().put("vf.TariffOldData", data.getOldPackageDataSummary().getTotalData());
                }

                if (data.getOldPackageDataSummary().getTotalCost() != null) {
                    updateTariffSetupRequest.getContextData().put("vf.TariffOldCost", data.getOldPackageDataSummary().getTotalCost());
                }
            }

            // The new package uses the same four fields as the old one, under keys with "New" in
            // place of "Old".
            if (data.getNewPackageDataSummary() != null) {
                if (data.getNewPackageDataSummary().getMinuteTitle() != null) {
                    updateTariffSetupRequest.getContextData().put("vf.TariffNewMinutes", data.getNewPackageDataSummary().getMinuteTitle());
                }

                if (data.getNewPackageDataSummary().getSmsTitle() != null) {
                    updateTariffSetupRequest.getContextData().put("vf.TariffNewSMS", data.getNewPackageDataSummary().getSmsTitle());
                }

                if (data.getNewPackageDataSummary().getTotalData() != null) {
                    updateTariffSetupRequest.getContextData().put("vf.TariffNewData", data.getNewPackageDataSummary().getTotalData());
                }

                if (data.getNewPackageDataSummary().getTotalCost() != null) {
                    updateTariffSetupRequest.getContextData().put("vf.TariffNewCost", data.getNewPackageDataSummary().getTotalCost());
                }
            }
        }

        // All three tracking points are on, so the start, any error and the finish of this request
        // are recorded.
        updateTariffSetupRequest.setTrackStart(true);
        updateTariffSetupRequest.setTrackError(true);
        updateTariffSetupRequest.setTrackFinish(true);

        // This journey name is applied to the tracked events of this request.
        updateTariffSetupRequest.setTransactionJourneyName("tariff switch yolo");

        // the subscriber attaches itself to the request on construction
        new BaseRequestSubscriber<MvfBaseModel>(updateTariffSetupRequest, this) {
            @Override
            public void onNext(MvfBaseModel response) {
                // A null response is dropped without calling onSuccess, so the caller gets no
                // success callback for it.
                if (response != null) {
                    MvfYoloUpdateTariffSetupService.this.onSuccess(response);
                }
            }
        };
        // The request starts only after the subscriber exists, so the subscriber is already
        // attached when the response or error arrives.
        requestManager.start(updateTariffSetupRequest);
    }
}
