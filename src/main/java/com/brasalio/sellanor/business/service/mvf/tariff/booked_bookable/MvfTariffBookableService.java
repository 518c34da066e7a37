/*
 * Delivers the bookable-tariff model from an injected stream, adding a yolo tariff category for
 * isYoloUser users before publishing. The first subscriber stores the model in
 * tariffBookableServiceModel, then either publishes it or starts the yolo request. The yolo
 * subscriber writes its data into that same stored object and publishes it, so it relies on the
 * first step having run.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfTariffBookableService extends BaseService<MvfTariffBookableServiceModel> {

    /**
     * Shared between the two subscribers: set by the first, then extended by the yolo subscriber.
     */
    private MvfTariffBookableServiceModel tariffBookableServiceModel;

    @Inject
    VfLoggedUserModel loggedUserModel;


    @Inject
    Observable<MvfTariffBookableServiceModel> bookableTariffOptionsObservable;

    @Inject
    Observable<MvfYoloTariffServiceModel> yoloTariffServiceModelObservable;

    @Inject
    public MvfTariffBookableService() {

    }

    @Override
    public void startService(Object param, boolean cached) {
        super.startService(param, cached);
        getBookableTariffOptions();
    }


    private void getBookableTariffOptions() {

        BaseServiceSubscriber<MvfTariffBookableServiceModel> bookableTariffServiceSubscriber = new BaseServiceSubscriber<MvfTariffBookableServiceModel>(this) {
            @Override
            public void onNext(MvfTariffBookableServiceModel mvfTariffBookableServiceModel) {
                // A null model ends the flow with no onSuccess call.
                if (mvfTariffBookableServiceModel != null) {
                    tariffBookableServiceModel = mvfTariffBookableServiceModel;

                    // loggedUserModel must be a VfPostpaidUserModel here, since it is cast without
                    // a check.
                    if (((VfPostpaidUserModel) loggedUserModel).isYoloUser()) {
                        getYoloTariffModel();
                    } else {
                        // Other users get the model as received, with no yolo data.
                        onSuccess(tariffBookableServiceModel);
                    }
                }

            }
        };

        bookableTariffOptionsObservable.subscribe(bookableTariffServiceSubscriber);

    }

    private void getYoloTariffModel() {

        BaseServiceSubscriber<MvfYoloTariffServiceModel> yoloTariffServiceModelSubscriber = new BaseServiceSubscriber<MvfYoloTariffServiceModel>(this) {
            @Override
            public void onNext(MvfYoloTariffServiceModel yoloTariffServiceModel) {

                // A null yolo model leaves the service without an onSuccess call.
                if (yoloTariffServiceModel != null) {
                    String title = context.getString(R.string.mvf_yolo_title).toUpperCase();
                    // The category title is the localized yolo title in upper case, paired with
                    // the received yolo model.
                    tariffBookableServiceModel.setMvfYoloTariffCategoryServiceModels(new MvfTariffBookableServiceModel.MvfYoloTariffCategoryServiceModel(title, yoloTariffServiceModel));
                    tariffBookableServiceModel.setYoloTariffModel(yoloTariffServiceModel);
                    onSuccess(tariffBookableServiceModel);
                }
            }
        };
        yoloTariffServiceModelObservable.subscribe(yoloTariffServiceModelSubscriber);
    }
}
