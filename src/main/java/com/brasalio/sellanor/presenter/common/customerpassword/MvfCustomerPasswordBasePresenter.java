/*
 * Generic base presenter for customer password dialogs, typed on the dialog subclass V so that
 * subclasses can bind to a narrower dialog. It loads nothing when asked for view data, and
 * restartService subscribes a presenter-bound subscriber with the given model, ignoring the
 * Boolean result.
 */
package com.brasalio.sellanor.presenter.common.customerpassword;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfCustomerPasswordServiceComponent;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.business.service.mvf.customer_password.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.MvfCustomerPasswordBaseDialog;

public class MvfCustomerPasswordBasePresenter<V extends MvfCustomerPasswordBaseDialog> extends BasePresenter<V> {

    @Override
    public void loadViewData() {
    }

    /**
     * Restarts the customer password service with the given model.
     */
    public void restartService(MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel) {

        // A new component and service are created on every call, so nothing is reused between
        // restarts.
        MvfCustomerPasswordBaseService customerPasswordService = DaggerMvfCustomerPasswordServiceComponent.create()
                .getCustomerPasswordService();
        customerPasswordService.subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean flag) {
            }
        }, mvfCustomerPasswordServiceModel);

    }
}
