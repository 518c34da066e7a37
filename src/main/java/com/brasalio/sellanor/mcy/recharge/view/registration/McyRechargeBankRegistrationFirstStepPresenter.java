/*
 * Drives the first bank registration step, showing the fragment's content when its view data
 * loads.
 */
package com.brasalio.sellanor.mcy.recharge.view.registration;

import com.brasalio.sellanor.presenter.core.BasePresenter;

class McyRechargeBankRegistrationFirstStepPresenter extends BasePresenter<McyRechargeBankRegisterationFirstStepFragment> {

    @Override
    public void loadViewData() {
        // With no view attached, loading does nothing.
        if (isViewAttached()) {
            getView().showContent();
        }
    }
}
