/*
 * Presenter for the manual login fragment. It loads nothing up front, and on an error it passes
 * the error to the view and resets the screen's click, input and button state.
 */
package com.brasalio.sellanor.vf.login.presenter.mobile;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.vf.login.view.mobile.VfManualLoginFragment;

public class VfManualLoginScreenPresenter extends VfLoginFlowBaseScreenPresenter<VfManualLoginFragment> {

    @Override
    public void loadViewData() {
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        // Skipped when no view is attached, so an error that arrives after detaching changes
        // nothing.
        if (isViewAttached()) {
            getView().handleError(errorModel);
            getView().disableLoginScreenItemsClick(false);
            getView().setManualLoginEditTextsStatus(true);
            getView().setLoginWIfiButtonEnablity();
        }
    }
}
