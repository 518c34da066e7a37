/*
 * Sends a tariff setup update request and reports its result through the BaseService success path.
 * startService first lets BaseService handle the call, then accepts only a non-empty
 * MvfYoloUpdateTariffSetupServiceModel; anything else throws. The model's items go to the request
 * constructor, and fields of the old and new package summaries are copied into the request's
 * context data under fixed keys. Tracking is switched on and a journey name is set. A subscriber
 * built around the request forwards non-null responses to onSuccess, and then the injected
 * requestManager starts the request.
 */
package com.brasalio.sellanor.mvf.tariff.service.yolo;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloUpdateTariffSetupServiceModel;
import com.brasalio.sellanor.mvf.tariff.request.yolo.MvfYoloUpdateTariffSetupRequest;

import java.util.HashMap;

import javax.inject.Inject;

public class MvfYoloUpdateTariffSetupService extends BaseService<MvfBaseModel> {

    @Inject
    public MvfYoloUpdateTariffSetupService() {

    }

    /**
     * super.startService runs before validation, so it still runs for input that then makes this
     * method throw.
     */
    @Override
    public void startService(Object o, boolean fromCache) {
        super.startService(o, fromCache);

        // Null, a different type, or a model whose isEmpty returns true all end in a
        // RuntimeException with the same message, so callers cannot tell the cases apart from it.
        if (o != null && o instanceof MvfYoloUpdateTariffSetupServiceModel) {
            if (!((MvfYoloUpdateTariffSetupServiceModel) o).isEmpty()) {
                startUpdateTariffSetupObservable((MvfYoloUpdateTariffSetupServiceModel) o);
            } else {
                throw new RuntimeException("MvfYoloUpdateTariffSetupService data not valid");
            }
        } else {
            throw new RuntimeException("MvfYoloUpdateTariffSetupService data not valid");
        }
    }

    private void startUpdateTariffSetupObservable(MvfYoloUpdateTariffSetupServiceModel model) {
        MvfYoloUpdateTariffSetupRequest mvfYoloUpdateTariffSetupRequest = new MvfYoloUpdateTariffSetupRequest(model.getItems());
        if (model != null) {

            // A context map the request already holds is kept and added to; a new map is made only
            // when none exists.
            if (mvfYoloUpdateTariffSetupRequest.getContextData() == null) {
                mvfYoloUpdateTariffSetupRequest.setContextData(new HashMap<>());
            }

            // Each summary value is copied only when non-null, so a missing value leaves its key
            // out rather than storing null; for example, an old summary with a minute title but no
            // SMS title adds vf.TariffOldMinutes and no vf.TariffOldSMS.
            if (model.getOldPackageDataSummary() != null) {

                if (model.getOldPackageDataSummary().getMinuteTitle() != null) {
                    mvfYoloUpdateTariffSetupRequest.getContextData().put("vf.TariffOldMinutes", model.getOldPackageDataSummary().getMinuteTitle());
                }

                if (model.getOldPackageDataSummary().getSmsTitle() != null) {
                    mvfYoloUpdateTariffSetupRequest.getContextData().put("vf.TariffOldSMS", model.getOldPackageDataSummary().getSmsTitle());
                }

                if (model.getOldPackageDataSummary().getTotalData() != null) {
                    mvfYoloUpdateTariffSetupRequest.getContextData().put("vf.TariffOldData", model.getOldPackageDataSummary().getTotalData());
                }

                if (model.getOldPackageDataSummary().getTotalCost() != null) {
                    mvfYoloUpdateTariffSetupRequest.getContextData().put("vf.TariffOldCost", model.getOldPackageDataSummary().getTotalCost());
                }
            }

            // Same four checks for the new package under the vf.TariffNew keys; the old and new
            // keys differ, so neither set overwrites the other.
            if (model.getNewPackageDataSummary() != null) {

                if (model.getNewPackageDataSummary().getMinuteTitle() != null) {
                    mvfYoloUpdateTariffSetupRequest.getContextData().put("vf.TariffNewMinutes", model.getNewPackageDataSummary().getMinuteTitle());
                }

                if (model.getNewPackageDataSummary().getSmsTitle() != null) {
                    mvfYoloUpdateTariffSetupRequest.getContextData().put("vf.TariffNewSMS", model.getNewPackageDataSummary().getSmsTitle());
                }

                if (model.getNewPackageDataSummary().getTotalData() != null) {
                    mvfYoloUpdateTariffSetupRequest.getContextData().put("vf.TariffNewData", model.getNewPackageDataSummary().getTotalData());
                }

                if (model.getNewPackageDataSummary().getTotalCost() != null) {
                    mvfYoloUpdateTariffSetupRequest.getContextData().put("vf.TariffNewCost", model.getNewPackageDataSummary().getTotalCost());
                }
            }
        }

        // Tracking flags and the journey name are set here, before the request is handed to
        // requestManager below.
        mvfYoloUpdateTariffSetupRequest.setTrackStart(true);
        mvfYoloUpdateTariffSetupRequest.setTrackError(true);
        mvfYoloUpdateTariffSetupRequest.setTrackFinish(true);
        mvfYoloUpdateTariffSetupRequest.setTransactionJourneyName("tariff switch yolo");

        // The subscriber is not stored in a field; the request and this service passed to its
        // constructor are its only ties to this call.
        new BaseRequestSubscriber<MvfBaseModel>(mvfYoloUpdateTariffSetupRequest, this) {

            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                // A null response is dropped here without calling onSuccess or any other callback.
                if (mvfBaseModel != null) {
                    MvfYoloUpdateTariffSetupService.this.onSuccess(mvfBaseModel);
                }
            }
        };

        // requestManager is the member set during injection, so this line needs the service to
        // have been injected before startService is called.
        requestManager.start(mvfYoloUpdateTariffSetupRequest);
    }

}
