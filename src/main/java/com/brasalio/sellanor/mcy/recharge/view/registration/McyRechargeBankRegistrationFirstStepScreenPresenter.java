/*
 * Drives McyRechargeBankRegisterationFirstStepFragment: loadViewData only tells the view to show
 * its content, and only when a view is attached.
 */
package com.brasalio.sellanor.mcy.recharge.view.registration;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

class McyRechargeBankRegistrationFirstStepScreenPresenter extends BaseScreenPresenter<McyRechargeBankRegisterationFirstStepFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }
}
