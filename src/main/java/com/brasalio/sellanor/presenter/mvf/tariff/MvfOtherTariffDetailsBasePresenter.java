/*
 * Backs a tariff detail screen with two independent flows. startTariffDetail resolves a package
 * link through a detail service and pushes the resulting URL to the view.
 * startBookingSequenceService runs the booking sequence and reports success or failure.
 * loadViewData is empty, so the screen changes only through these calls, and errors are split
 * between the base presenter and the fragment by error type.
 */
package com.brasalio.sellanor.presenter.mvf.tariff;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfOtherTariffDetailServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookingServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.mvf.tariff.service.booking.MVfTariffBookingBaseService;
import com.brasalio.sellanor.mvf.tariff.service.details.MvfOtherTariffDetailService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.tariff.others_details.MVfTariffOtherDetailsBaseFragment;

public class MvfOtherTariffDetailsBasePresenter extends BasePresenter<MVfTariffOtherDetailsBaseFragment> {
    @Override
    public void loadViewData() {

    }

    /**
     * The link is passed to the service together with the subscriber, and each URL it emits
     * replaces the view's package link.
     */
    public void startTariffDetail(String packageLink) {
        MvfOtherTariffDetailService service = DaggerMvfOtherTariffDetailServiceComponent.create().getMvfOtherTariffDetailService();
        BasePresenterSubscriber<String> subscriber = new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String url) {
                updatePackageLink(url);
            }
        };
        service.subscribePresenterSubscriber(subscriber, packageLink);
    }

    /**
     * This method is protected, so subclasses can change how a resolved URL reaches the view. The
     * URL is dropped when no view is attached.
     */
    protected void updatePackageLink(String packageUrl) {
        if (isViewAttached()) {
            getView().updatePackageLink(packageUrl);
        }
    }

    public void startBookingSequenceService(MvfPackageServiceModel mvfPackageServiceModel, boolean isLock) {
        MVfTariffBookingBaseService service = DaggerMvfTariffBookingServiceComponent.create().getMvfTariffBookingService();
        BasePresenterSubscriber<MvfBaseModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                handleResponse(mvfBaseModel);
            }
        };
        // As in the high-speed presenter, the subscriber is registered before the sequence is
        // started.
        service.subscribePresenterSubscriber(basePresenterSubscriber);
        service.startBookingSequence(mvfPackageServiceModel, isLock);
    }

    private void handleResponse(MvfBaseModel mvfBaseModel) {
        if (isViewAttached()) {
            getView().showContent();
            // Unlike the high-speed presenter, a null model here counts as a failure and sends the
            // fixed message "Failed".
            if(mvfBaseModel != null){
                getView().onServiceSuccess();
            } else {
                getView().onServiceFail("Failed");
            }

        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        if (isViewAttached() && baseErrorModel != null) {
            String errMsg = "";
            errMsg = baseErrorModel.getErrorMessage();

            // these error types are left to the base presenter
            switch (baseErrorModel.getErrorType()) {
                case 94:
                case 101:
                case 126:
                    super.handleError(baseErrorModel);
                    break;

                default:
                    getView().onServiceFail(errMsg);
                    break;
            }

        } else {
            // A detached view or a null error gets only base handling, so the fragment receives no
            // failure callback.
            super.handleError(baseErrorModel);
        }
    }


}
