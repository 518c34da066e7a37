/*
 * Presenter for the high-speed tariff details fragment, driving one booking request per call.
 * startBookingSequenceService builds a new service, attaches a subscriber and then starts the
 * sequence with the package and booking flag. A response reaches handleResponse, which reports
 * success. Errors reach handleError, which reports failure with the error message unless the
 * no-customer-password type is seen.
 */
package com.brasalio.sellanor.mvf.tariff.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookingServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.tariff.service.booking.MVfTariffBookingBaseService;
import com.brasalio.sellanor.mvf.tariff.view.highspeed_details.MvfTariffHighSpeedDetailsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

public class MVfHighSpeedTariffDetailsBasePresenter extends BasePresenter<MvfTariffHighSpeedDetailsBaseFragment> {


    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void startBookingSequenceService(MvfPackageServiceModel packageModel, boolean booking){
        MVfTariffBookingBaseService mvfTariffBookingService = DaggerMvfTariffBookingServiceComponent.create().getMvfTariffBookingService();

        // The subscriber is registered before the sequence is started, so it is in place for
        // whatever the start call emits.
        mvfTariffBookingService.subscribePresenterSubscriber(new BasePresenterSubscriber<MvfBaseModel>(MVfHighSpeedTariffDetailsBasePresenter.this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                handleResponse(mvfBaseModel);
            }
        });
        mvfTariffBookingService.startBookingSequence(packageModel, booking);

    }

    /**
     * Only the fact of a response matters; the model's content is not read.
     */
    private void handleResponse(MvfBaseModel mvfBaseModel){
        if (isViewAttached()) {
            getView().showContent();
            getView().onServiceSuccess();
        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Base handling runs first on every error, even when the view is detached or the error
        // type is skipped below.
        super.handleError(baseErrorModel);
        if (isViewAttached()) {
            // Defaults to empty so a null error model still yields a message argument.
            String message = "";
            if(baseErrorModel != null){
                message = baseErrorModel.getErrorMessage();
            }
            // error type 101 is not reported to the view
            if(baseErrorModel != null && baseErrorModel.getErrorType() == ErrorConstants.MVF_TYPE_NO_CUSTOMER_PASSWORD){
                // Leaves the view in its current state, without calling showContent or
                // onServiceFail.
                return;
            }
            getView().showContent();
            getView().onServiceFail(message);

        }
    }
}
