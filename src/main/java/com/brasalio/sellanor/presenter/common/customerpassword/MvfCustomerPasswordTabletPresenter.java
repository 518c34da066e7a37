/*
 * Tablet variant of the customer password presenter, bound to the tablet dialog and extending
 * MvfCustomerPasswordBaseScreenPresenter. restartService gets a new service on each call and hides
 * the dialog's loading indicator when the service emits. handleError also hides it for four
 * specific error types and hands every other error to the parent handler.
 */
package com.brasalio.sellanor.presenter.common.customerpassword;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfCustomerPasswordServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.vf.customerpassword.presenter.MvfCustomerPasswordBaseScreenPresenter;
import com.brasalio.sellanor.vf.customerpassword.service.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.MvfCustomerPasswordTabletDialog;

public class MvfCustomerPasswordTabletPresenter extends MvfCustomerPasswordBaseScreenPresenter<MvfCustomerPasswordTabletDialog> {

    @Override
    public void restartService(MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel) {

        BasePresenterSubscriber<Boolean> subscriber = new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean flag) {
                // The response can arrive after the dialog is detached, so attachment is checked
                // before the view is used.
                if (isViewAttached()) {
                    getView().hideLoading();
                }
            }
        };
        MvfCustomerPasswordBaseService customerPasswordService = DaggerMvfCustomerPasswordServiceComponent.create()
                .getCustomerPasswordService();
        customerPasswordService.subscribePresenterSubscriber(subscriber, mvfCustomerPasswordServiceModel);
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // these error types only hide the loading indicator
        if (baseErrorModel.getErrorType() == 102
                || baseErrorModel.getErrorType() == 94
                || baseErrorModel.getErrorType() == 101
                || baseErrorModel.getErrorType() == 126) {
            getView().hideLoading();
            return;
        }
        // Any error type outside the four listed falls through to the inherited handling.
        super.handleError(baseErrorModel);
    }
}
