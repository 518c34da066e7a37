/*
 * Backs a fragment for other tariffs with two independent service calls. startTariffDetail fetches
 * a package link string for a product id and hands it to the view. startBookingSequenceService
 * runs a booking whose result becomes a success or failure callback on the view. loadViewData does
 * nothing, so content appears only once one of these calls answers. Errors that arrive with an
 * attached view and a non-null model are routed by type: some go to the base handling, and the
 * rest become a failure callback on the view.
 */
package com.brasalio.sellanor.mvf.tariff.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfOtherTariffDetailServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookingServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.tariff.service.booking.MVfTariffBookingBaseService;
import com.brasalio.sellanor.mvf.tariff.view.others_details.MVfTariffOtherDetailsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

public class MvfOtherTariffDetailsBaseScreenPresenter extends BaseScreenPresenter<MVfTariffOtherDetailsBaseFragment> {

    /**
     * The product id is passed to the service together with the subscriber, and each string the
     * service emits is forwarded unchanged through updatePackageLink.
     */
    public void startTariffDetail(String productId) {

        DaggerMvfOtherTariffDetailServiceComponent.create().getMvfOtherTariffDetailService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String response) {
                updatePackageLink(response);
            }
        }, productId);
    }

    /**
     * Protected, so subclasses may override it; the value is dropped when no view is attached.
     */
    protected void updatePackageLink(String response) {
        if (isViewAttached()) {
            getView().updatePackageLink(response);
        }
    }

    @Override
    public void loadViewData() {
        return;
    }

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
     * A null response is reported as a failure with the fixed text "Failed", and a non-null one as
     * success; content is shown in both cases.
     */
    private void handleResponse(MvfBaseModel response) {
        if (isViewAttached()) {
            getView().showContent();
            if(response != null){
                getView().onServiceSuccess();
            }else{
                getView().onServiceFail("Failed");
            }
        }
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        if (isViewAttached() && errorModel != null) {
            String errorMessage = errorModel.getErrorMessage();
            int errorType = errorModel.getErrorType();

            // these error types are left to the default handling
            switch (errorType){
                case ErrorConstants.NETWORK_TYPE_NOCONNECTION:
                case ErrorConstants.MVF_TYPE_NO_CUSTOMER_PASSWORD:
                case ErrorConstants.MVF_TYPE_NO_CUSTOMER_PASSWORD_WRONG_PASSWORD:
                    super.handleError(errorModel);
                    break;
                default:
                    // Every other type skips the base handling entirely and only passes the server
                    // message to the view as a failure; showContent is not called on this path.
                    getView().onServiceFail(errorMessage);
                    break;
            }
        } else {
            // Reached when the view is detached or the model is null, so the base presenter
            // decides what happens.
            super.handleError(errorModel);
        }
    }
}
