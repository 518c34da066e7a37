/*
 * Drives a high-speed tariff details fragment: loading only reveals content, and
 * startBookingSequenceService runs a booking through a freshly created service and reports the
 * outcome to the view. Success reaches the view through handleResponse as showContent then
 * onServiceSuccess. Failures go through handleError, which runs the base handling first and then
 * shows a failure message unless the error type is the excluded one. Each view call is guarded by
 * isViewAttached, so results arriving after detach are dropped.
 */
package com.brasalio.sellanor.mvf.tariff.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookingServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.tariff.service.booking.MVfTariffBookingBaseService;
import com.brasalio.sellanor.mvf.tariff.view.highspeed_details.MvfTariffHighSpeedDetailsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

public class MVfHighSpeedTariffDetailsBaseScreenPresenter extends BaseScreenPresenter<MvfTariffHighSpeedDetailsBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    /**
     * Each call builds a new service from its component. The subscriber is attached before
     * startBookingSequence is invoked on that same instance, so this sequence's results go to
     * handleResponse.
     */
    public void startBookingSequenceService(MvfPackageServiceModel mvfPackageServiceModel, boolean resubscribeLogic) {
        MVfTariffBookingBaseService mVfTariffBookingBaseService = DaggerMvfTariffBookingServiceComponent.create().getMvfTariffBookingService();
        mVfTariffBookingBaseService.subscribePresenterSubscriber(new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel response) {
                handleResponse(response);
            }

        });
        mVfTariffBookingBaseService.startBookingSequence(mvfPackageServiceModel, resubscribeLogic);
    }

    /**
     * The response is not inspected, so any emitted value, even a null model, counts as success.
     */
    private void handleResponse(MvfBaseModel response) {
        if (isViewAttached()) {
            getView().showContent();
            getView().onServiceSuccess();
        }
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        super.handleError(errorModel);

        if (isViewAttached()) {
            // A null errorModel yields an empty message and still takes the failure branch below.
            String errorMessage = errorModel != null ? errorModel.getErrorMessage() : "";
            // error type 101 needs no failure message
            if (errorModel == null || errorModel.getErrorType() != ErrorConstants.MVF_TYPE_NO_CUSTOMER_PASSWORD) {
                getView().showContent();
                getView().onServiceFail(errorMessage);
            }
        }
    }
}
