/*
 * Generic presenter for customer password dialogs, usable with any subclass of the base dialog;
 * restartService hands the given service model to the customer password service and subscribes
 * with a presenter-bound subscriber, while loadViewData does nothing.
 */
package com.brasalio.sellanor.vf.customerpassword.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfCustomerPasswordServiceComponent;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.MvfCustomerPasswordBaseDialog;

public class MvfCustomerPasswordBasePresenter<V extends MvfCustomerPasswordBaseDialog> extends BasePresenter<V> {

    @Override
    public void loadViewData() {

    }

    public void restartService(MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel) {
        DaggerMvfCustomerPasswordServiceComponent.create()
                .getCustomerPasswordService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean flag) {
                    }
                }, mvfCustomerPasswordServiceModel);
    }
}
