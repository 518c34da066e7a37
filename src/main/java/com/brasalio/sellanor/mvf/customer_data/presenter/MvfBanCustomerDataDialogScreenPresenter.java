/*
 * Presenter for a password dialog that sends the customer password model to a data service and
 * acts on the outcome. On success it may pass the password to a callback, notifies the dialog
 * listener and dismisses the dialog. A 400 error sets isRequestFail and shows an error dialog
 * whose retry renews the session and resets the dialog instead of resending. The user's next
 * submission then goes to the data service again. Other errors dismiss the dialog and fall back to
 * the base error handling.
 */
package com.brasalio.sellanor.mvf.customer_data.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSessionRenewServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfBanCustomerDataServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.mvf.customer_data.view.MvfBanCustomerPasswordPhoneDialog;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.utils.storage.BaseCookieStore;
import com.brasalio.sellanor.vf.customerpassword.presenter.MvfCustomerPasswordBaseScreenPresenter;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.MvfCustomerPasswordBaseDialog;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import javax.inject.Inject;

public class MvfBanCustomerDataDialogScreenPresenter<V extends MvfCustomerPasswordBaseDialog> extends MvfCustomerPasswordBaseScreenPresenter<MvfBanCustomerPasswordPhoneDialog> {
    /**
     * Set only by a 400 error. It is cleared on success or when the next start consumes it, and it
     * decides whether startCustomerPasswordMintService renews the session or sends the request.
     */
    boolean isRequestFail = false;

    final BaseCookieStore cookieStore = CookieStoreProvider.Companion.getBaseCookieStore();

    @Inject
    public MvfBanCustomerDataDialogScreenPresenter() {
    }

    @Override
    public void loadViewData() {

    }

    /**
     * Retry entry point used by the error dialog; it does nothing once the view has been detached.
     */
    @Override
    public void restartService(MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel) {
        if (isViewAttached()) {
            startCustomerPasswordMintService(mvfCustomerPasswordServiceModel);
        }
    }


    public void startCustomerPasswordMintService(MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel) {

        // Cleared before renewing, so after the renewal the next call goes straight to the data
        // service rather than renewing again. Example: a wrong password gives 400 and the flag
        // becomes true. Retry then renews the session, resets the UI and sets the flag to false,
        // so the next submit sends the request.
        if (isRequestFail) {
            isRequestFail = false;
            DaggerVfSessionRenewServiceComponent.create()
                    .getSessionRenewService()
                    .getObservable()
                    .subscribe(new BasePresenterSubscriber<Boolean>(this) {
                        @Override
                        public void onNext(Boolean response) {
                            // The Boolean result is not inspected: any emitted value hides the
                            // spinner and resets the dialog for a new attempt.
                            if (isViewAttached()) {
                                getView().hideLoading();
                                getView().resetDialogUI();
                            }
                        }

                        @Override
                        public void _onError(Throwable e) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                            }
                            super._onError(e);
                        }
                    });
        } else {
            startMvfBanCustomerDataService(mvfCustomerPasswordServiceModel);
        }
    }


    private void startMvfBanCustomerDataService(MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel) {
        // Copies the dialog's failed-request preference into the request model before sending.
        // With no view, the model keeps its current value.
        if (getView() != null) {
            mvfCustomerPasswordServiceModel.setHandleFailedRequest(getView().shouldHandleFailedRequests());
        }


        DaggerMvfBanCustomerDataServiceComponent.create()
                .getMvfBanCustomerDataService()
                .subscribePresenterSubscriber(
                        new BasePresenterSubscriber<Boolean>(this) {

                            @Override
                            public void onNext(Boolean response) {

                                // The password callback runs only when remember-me is off, and
                                // both callbacks need a non-null dialog listener. The dismiss
                                // below happens whenever the view is attached, with or without a
                                // listener.
                                if (isViewAttached() && getView().getCustomerPasswordDialogListener() != null) {
                                    if (!mvfCustomerPasswordServiceModel.isRememberMe()) {
                                        getView().getBanCustomerPasswordDialogCallBack().onBanCustomerPasswordSuccess(
                                                mvfCustomerPasswordServiceModel.getPassword()
                                        );
                                    }
                                    getView().getCustomerPasswordDialogListener().onSuccessCustomerPasswordService();
                                }
                                if (isViewAttached()) {
                                    getView().dismiss();
                                }
                                isRequestFail = false;
                            }

                            @Override
                            public void _onError(Throwable e) {

                                // Every error resets the dialog UI first, before the error is
                                // classified.
                                if (isViewAttached()) {
                                    getView().resetDialogUI();
                                }
                                if (e != null) {
                                    BaseErrorModel baseErrorModel = (BaseErrorModel) e;
                                    // Error type 400 keeps the dialog open, swaps the message for
                                    // the wrong-password string resource, and routes retry through
                                    // restartService.
                                    if (baseErrorModel.getErrorType() == 400) {
                                        isRequestFail = true;
                                        if (isViewAttached())
                                            baseErrorModel.setErrorMessage(getView().getString(R.string.mvf_error_wrongpassword_code410));
                                        showDialog(baseErrorModel, () -> restartService(mvfCustomerPasswordServiceModel));
                                    } else {
                                        if (isViewAttached()) {
                                            getView().dismiss();
                                            getView().hideLoading();
                                        }
                                        super._onError(e);
                                    }
                                } else {
                                    // A null error still reaches the base handler, but skips the
                                    // dismiss and hide steps.
                                    super._onError(null);
                                }


                            }
                        }, mvfCustomerPasswordServiceModel);
    }


    private void saveCustomerPasswordForBillShockService(String customerPassword) {
        if (isViewAttached()) {
            SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(getView().getContext());
            sharedPreferencesManager.saveString("customer_password", customerPassword);
        }
    }
}
