/*
 * Shows the remove-password screen as soon as data is requested. removePassword first deassociates
 * the fingerprint, then creates a fresh component and subscribes its remove-password service with
 * a subscriber bound to this presenter.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoRemovePasswordServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.customerpassword.service.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.vf.info.view.customer_password.VfInfoRemovePasswordBaseFragment;

/**
 *  base presenter class for implementing infoRemovePasword Base Fragment
 */
public class VfInfoRemovePasswordBasePresenter extends BasePresenter<VfInfoRemovePasswordBaseFragment> {

    @Override
    public void loadViewData() {

        if (getView() != null) {
            getView().showContent();
        }
    }

    public void removePassword() {
        // Runs before the service call and apart from it, so the fingerprint link is removed
        // whatever the request's outcome.
        MvfCustomerPasswordBaseService.deassociateFingerPrint();
        DaggerVfInfoRemovePasswordServiceComponent.create().getVfInfoRemovePasswordService().subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String str) {
            }
        });

    }
}
