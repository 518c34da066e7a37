/*
 * Presenter for VfLoginMobileWelcomeFragment with an empty loadViewData, so all behaviour comes
 * from BasePresenter.
 */
package com.brasalio.sellanor.vf.login.presenter.mobile;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginMobileWelcomeFragment;

public class VfMainLoginPresenter extends BasePresenter<VfLoginMobileWelcomeFragment> {

	@Override
    public void loadViewData() {
    }
}
