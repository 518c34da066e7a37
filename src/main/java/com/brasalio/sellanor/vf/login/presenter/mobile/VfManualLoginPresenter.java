/*
 * Manual-login presenter that adds view recovery after errors to the shared login-flow base;
 * loadViewData does nothing.
 */
package com.brasalio.sellanor.vf.login.presenter.mobile;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.vf.login.view.mobile.VfManualLoginFragment;

public class VfManualLoginPresenter extends VfLoginFlowBasePresenter<VfManualLoginFragment> {

    @Override
    public void loadViewData() {
        
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Base error handling runs first, then an attached view stops its loading indicator,
        // re-enables the text fields and calls setLoginWIfiButtonEnablity so the user can retry.
        super.handleError(baseErrorModel);
        if (isViewAttached()){
            getView().stopLoadingIndicator();
            getView().setManualLoginEditTextsStatus(true);
            getView().setLoginWIfiButtonEnablity();
        }
    }
}
