/*
 * Screen presenter bound to VfLoginTabFragment; its loadViewData is empty, so it adds nothing to
 * BaseScreenPresenter.
 */
package com.brasalio.sellanor.vf.login.presenter.mobile;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginTabFragment;

public class VfLoginScreenPresenter extends BaseScreenPresenter<VfLoginTabFragment> {
    @Override
    public void loadViewData() {

    }
}
