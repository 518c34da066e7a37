/*
 * Presenter for a tariff-details fragment that runs two services and passes their results to the
 * attached view. startTariffDetail sends a URL to a detail service and hands each emitted string
 * to the view's package link. startBookingSequenceService subscribes to a booking service, then
 * starts the sequence and reports success or failure from the returned model. Errors either reach
 * the view as a failure message or go to the base presenter, and every view call first checks
 * isViewAttached.
 */
package com.brasalio.sellanor.mvf.tariff.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfOtherTariffDetailServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookingServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.tariff.service.booking.MVfTariffBookingBaseService;
import com.brasalio.sellanor.mvf.tariff.view.others_details.MVfTariffOtherDetailsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

public class MvfOtherTariffDetailsBasePresenter extends BasePresenter<MVfTariffOtherDetailsBaseFragment> {

    public void startTariffDetail(final String url) {
        DaggerMvfOtherTariffDetailServiceComponent
                .create()
                .getMvfOtherTariffDetailService()
                .subscribePresenterSubscriber(
                        new BasePresenterSubscriber<String>(this) {
                            @Override
                            public void onNext(String url) {
                                updatePackageLink(url);
                            }
                        },
                        url);
    }

    @Override
    public void loadViewData() {

    }

    protected void updatePackageLink(String url) {
        if (isViewAttached()) {
            getView().updatePackageLink(url);
        }
    }

    public void startBookingSequenceService(MvfPackageServiceModel packageModel, boolean booking) {
        // A fresh component and service are built on every call; nothing is kept between bookings.
        MVfTariffBookingBaseService service = DaggerMvfTariffBookingServiceComponent.create().getMvfTariffBookingService();
        // The subscriber is attached before the sequence starts, so handleResponse is in place to
        // receive its result.
        service.subscribePresenterSubscriber(new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                handleResponse(mvfBaseModel);
            }
        });
        service.startBookingSequence(packageModel, booking);
    }

    private void handleResponse(MvfBaseModel mvfBaseModel) {
        if (isViewAttached()) {
            // Content is shown for both outcomes; a null model counts as failure with the fixed
            // message "Failed".
            getView().showContent();
            if (mvfBaseModel != null)
                getView().onServiceSuccess();
            else
                getView().onServiceFail("Failed");
        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        if (isViewAttached() && baseErrorModel != null) {
            String msg = baseErrorModel.getErrorMessage();
            // these error types are left to the base presenter's handling
            switch (baseErrorModel.getErrorType()) {
                case ErrorConstants.NETWORK_TYPE_NOCONNECTION:
                case ErrorConstants.MVF_TYPE_NO_CUSTOMER_PASSWORD:
                case ErrorConstants.MVF_TYPE_NO_CUSTOMER_PASSWORD_WRONG_PASSWORD:
                    super.handleError(baseErrorModel);
                    break;
                // Any other error type, including unknown ones, reports the error model's own
                // message to the view.
                default:
                    getView().onServiceFail(msg);
            }
        } else
            super.handleError(baseErrorModel);
    }

}
