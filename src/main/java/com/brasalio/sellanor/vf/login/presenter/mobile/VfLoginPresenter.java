/*
 * Presenter for VfLoginTabFragment; loadViewData is empty, so only inherited BasePresenter
 * behaviour applies.
 */
package com.brasalio.sellanor.vf.login.presenter.mobile;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginTabFragment;

public class VfLoginPresenter extends BasePresenter<VfLoginTabFragment> {

    @Override
    public void loadViewData() {
    }
}
