/*
 * Password removal presenter: removePassword first deassociates the fingerprint through
 * MvfCustomerPasswordBaseService, then calls VfInfoRemovePasswordService with a subscriber that
 * ignores its result; loadViewData only shows content when a view is set.
 */
package com.brasalio.sellanor.presenter.common.info;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoRemovePasswordServiceComponent;
import com.brasalio.sellanor.business.service.common.info.VfInfoRemovePasswordService;
import com.brasalio.sellanor.business.service.mvf.customer_password.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.info.customer_password.VfInfoRemovePasswordBaseFragment;

public class VfInfoRemovePasswordBasePresenter extends BasePresenter<VfInfoRemovePasswordBaseFragment> {

    @Override
    public void loadViewData() {
        if(getView() != null) {
            getView().showContent();
        }
    }

    public void removePassword() {
        // The fingerprint is deassociated before the service call, so it happens regardless of how
        // that call turns out.
        MvfCustomerPasswordBaseService.deassociateFingerPrint();

        VfInfoRemovePasswordService vfInfoRemovePasswordService = DaggerVfInfoRemovePasswordServiceComponent.create().getVfInfoRemovePasswordService();

        vfInfoRemovePasswordService.subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {

            @Override
            public void onNext(String success) {
            }
        });
    }
}
