/*
 * Removes the customer password. removePassword first calls deassociateFingerPrint, then
 * subscribes to the remove-password service with a subscriber whose onNext does nothing.
 * loadViewData only shows the content when a view exists.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoRemovePasswordServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.customerpassword.service.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.vf.info.view.customer_password.VfInfoRemovePasswordBaseFragment;

public class VfInfoRemovePasswordBaseScreenPresenter extends BaseScreenPresenter<VfInfoRemovePasswordBaseFragment> {

        @Override
        public void loadViewData() {// NOSONAR
            if(getView() != null){
                getView().showContent();
            }
        }

    /**
     * Fingerprint deassociation runs before the remote call and does not depend on it, so it
     * happens even if that call fails.
     */
    public void removePassword(){
        MvfCustomerPasswordBaseService.deassociateFingerPrint();
        BasePresenterSubscriber<String> basePresenterSubscriber =
                new BasePresenterSubscriber<String>(VfInfoRemovePasswordBaseScreenPresenter.this) {
                    @Override
                    public void onNext(String response) {

                    }
                };
        DaggerVfInfoRemovePasswordServiceComponent.create().getVfInfoRemovePasswordService().subscribePresenterSubscriber(basePresenterSubscriber);
    }
}
