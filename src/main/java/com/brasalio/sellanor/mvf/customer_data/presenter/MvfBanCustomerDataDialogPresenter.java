/*
 * Runs a customer data request from a password dialog and drives the dialog from its outcome.
 * restartService shows loading and calls startCustomerPasswordMintService. That method either
 * renews the session or runs the data service, chosen by the shared isRequestFail flag. An error
 * of type 400 sets the flag and offers a retry that calls restartService, so the retry renews the
 * session before any new data request. Success notifies the dialog listener and dismisses the
 * dialog.
 */
package com.brasalio.sellanor.mvf.customer_data.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSessionRenewServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfBanCustomerDataServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.mvf.customer_data.view.MvfBanCustomerPasswordPhoneDialog;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.storage.BaseCookieStore;
import com.brasalio.sellanor.vf.customerpassword.presenter.MvfCustomerPasswordBasePresenter;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.MvfCustomerPasswordBaseDialog;

import javax.inject.Inject;

public class MvfBanCustomerDataDialogPresenter<V extends MvfCustomerPasswordBaseDialog> extends MvfCustomerPasswordBasePresenter<MvfBanCustomerPasswordPhoneDialog> {

    /**
     * Set only by an error of type 400 from the data service, and cleared on success or when a
     * session renewal starts; while true, the next start call renews the session instead of
     * sending data.
     */
    boolean isRequestFail = false;
    final BaseCookieStore cookieStore = BaseApplication.getApplicationInstance().getBaseCookieStore();

    @Inject
    public MvfBanCustomerDataDialogPresenter() {
    }

    @Override
    public void loadViewData() {
    }

    /**
     * Show loading and restart the mint service
     *
     * @param mvfCustomerPasswordServiceModel
     *         mvfCustomerPasswordServiceModel
     */
    @Override
    public void restartService(MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel) {
        // With no view attached nothing happens: no loading is shown and no request starts.
        if (isViewAttached()) {
            getView().showLoading();
            startCustomerPasswordMintService(mvfCustomerPasswordServiceModel);
        }
    }

    /**
     * Start mint service
     *
     * @param mvfCustomerPasswordServiceModel
     *         customer password mint service model
     */
    public void startCustomerPasswordMintService(MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel) {

        if (isRequestFail) {
            // Cleared before subscribing, so the call after this renewal goes to the data service
            // whether or not the renewal succeeds.
            isRequestFail = false;
            DaggerVfSessionRenewServiceComponent.create().getSessionRenewService().getObservable()
                    .subscribe(new BasePresenterSubscriber<Boolean>(MvfBanCustomerDataDialogPresenter.this) {

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // The data service is not called again here; loading is hidden and the
                            // dialog UI reset, so another submit is needed to send data.
                            if (isViewAttached()) {
                                getView().hideLoading();
                                getView().resetDialogUI();
                            }
                        }

                        @Override
                        public void _onError(Throwable error) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                            }
                            // Loading is hidden before the base subscriber handles the error.
                            super._onError(error);
                        }
                    });

        } else {
            startMvfBanCustomerDataService(mvfCustomerPasswordServiceModel);
        }
    }



    private void startMvfBanCustomerDataService(MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel) {
        // The failed-request handling setting is copied from the view only when one exists;
        // otherwise the model keeps its current value.
        if (getView() != null) {
            mvfCustomerPasswordServiceModel.setHandleFailedRequest(getView().shouldHandleFailedRequests());

        }
        DaggerMvfBanCustomerDataServiceComponent.create().getMvfBanCustomerDataService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean flag) {
                        if (isViewAttached()) {
                            if (getView().getCustomerPasswordDialogListener() != null)
                                getView().getCustomerPasswordDialogListener().onSuccessCustomerPasswordService();
                            getView().dismiss();
                        }
                        // Cleared even when no view is attached, so the next start goes straight
                        // to the data service.
                        isRequestFail = false;
                    }


                    @Override
                    public void _onError(Throwable error) {
                        // The dialog UI is reset first on every error path, including a null
                        // error.
                        if (isViewAttached()) getView().resetDialogUI();
                        if (error != null) {
                            // The error type is read through BaseErrorModel, so errors reaching
                            // this branch are expected to be of that class.
                            BaseErrorModel baseServiceModel = (BaseErrorModel) error;
                            if (baseServiceModel.getErrorType() == 400) {
                                // Setting the flag before showDialog makes the retry action below
                                // take the session-renewal branch, since restartService calls
                                // startCustomerPasswordMintService with the same model.
                                isRequestFail = true;
                                // The message is replaced only with a view attached because the
                                // string comes from the view; otherwise the service's own message
                                // is shown.
                                if (isViewAttached())
                                    baseServiceModel.setErrorMessage(getView().getString(R.string.mvf_error_wrongpassword_code410));
                                showDialog(baseServiceModel , () -> restartService (mvfCustomerPasswordServiceModel));
                            } else {
                                // Any other error type closes the dialog and hides loading before
                                // the base handling runs.
                                if (isViewAttached()) {
                                    getView().dismiss();
                                    getView().hideLoading();
                                }
                                super._onError(error);
                            }
                        } else {
                            // A null error goes straight to the base handler without touching the
                            // flag or the dialog.
                            super._onError(error);
                        }
                    }
                }, mvfCustomerPasswordServiceModel);
    }
}
