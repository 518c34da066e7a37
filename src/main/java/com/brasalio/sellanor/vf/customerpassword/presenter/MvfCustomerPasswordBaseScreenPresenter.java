/*
 * Base presenter for the customer password dialog. It shows password errors through the shared
 * dialog path. It replays the password service, built fresh from its Dagger component on each
 * call, with a subscriber whose success callback does nothing.
 */
package com.brasalio.sellanor.vf.customerpassword.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfCustomerPasswordServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.MvfCustomerPasswordBaseDialog;

public class MvfCustomerPasswordBaseScreenPresenter<V extends MvfCustomerPasswordBaseDialog> extends BaseScreenPresenter<V> {

    @Override
    public void loadViewData() {

    }

    /**
     * Hands the error model straight to the base showDialog, with null as its second argument.
     */
    public void showPasswordErrorDialog(BaseErrorModel errorModel) {
        showDialog(errorModel, null);
    }

    /**
     * A new component and service are created on every call, so no service state carries over
     * between restarts. onNext ignores the Boolean result, leaving any other handling to
     * BasePresenterSubscriber.
     */
    public void restartService(MvfCustomerPasswordServiceModel serviceModel){
        DaggerMvfCustomerPasswordServiceComponent.create().getCustomerPasswordService().subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean result) {

            }

        }, serviceModel);
    }


}
