/*
 * Runs the booking flow for a high-speed tariff detail screen. startBookingSequenceService wires a
 * subscriber to a booking service from a new Dagger component, then starts the booking sequence
 * with the package and the booked flag. Both outcomes restore content and then call
 * onServiceSuccess or onServiceFail on the fragment, and each does so only while a view is still
 * attached.
 */
package com.brasalio.sellanor.presenter.mvf.tariff;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookingServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.business.service.mvf.tariff.booking.MVfTariffBookingBaseService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.tariff.highspeed_details.MvfTariffHighSpeedDetailsBaseFragment;

public class MVfHighSpeedTariffDetailsBasePresenter extends BasePresenter<MvfTariffHighSpeedDetailsBaseFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void startBookingSequenceService(MvfPackageServiceModel packageServiceModel, boolean isBooked) {
        MVfTariffBookingBaseService service = DaggerMvfTariffBookingServiceComponent.create().getMvfTariffBookingService();
        BasePresenterSubscriber<MvfBaseModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                handleResponse(mvfBaseModel);
            }
        };
        // The subscriber is registered before startBookingSequence is called, so it is in place
        // when the sequence starts.
        service.subscribePresenterSubscriber(basePresenterSubscriber);
        service.startBookingSequence(packageServiceModel, isBooked);
    }

    /**
     * The model is ignored, so any onNext, even one carrying null, is reported to the view as
     * success.
     */
    private void handleResponse(MvfBaseModel mvfBaseModel) {
        if (isViewAttached()) {
            getView().showContent();
            getView().onServiceSuccess();

        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Base handling runs first, for every error type and even with no view, so this override
        // only adds view feedback on top of it.
        super.handleError(baseErrorModel);
        if (isViewAttached()) {
            // The message defaults to empty, so a null error still reaches onServiceFail with ""
            // instead of a null message.
            String errMsg = "";
            if(baseErrorModel != null) {
                errMsg = baseErrorModel.getErrorMessage();
            }
            // error type 101 is handled by the base presenter only
            if (baseErrorModel == null || baseErrorModel.getErrorType() != 101) {
                getView().showContent();
                getView().onServiceFail(errMsg);
            }
        }
    }
}
