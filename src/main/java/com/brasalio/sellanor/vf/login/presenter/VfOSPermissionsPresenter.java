/*
 * Permissions presenter typed to VfOSPermissionsBaseFragment. Loading view data switches an
 * attached view to its content state and does nothing when no view is attached.
 */
package com.brasalio.sellanor.vf.login.presenter;

import com.brasalio.sellanor.vf.login.presenter.mobile.VfOSPermissionsBasePresenter;
import com.brasalio.sellanor.vf.login.view.common.VfOSPermissionsBaseFragment;

public class VfOSPermissionsPresenter extends VfOSPermissionsBasePresenter<VfOSPermissionsBaseFragment> {

    public VfOSPermissionsPresenter() {
    }

    @Override
    public void loadViewData() {
        if (isViewAttached())
            getView().showContent();
    }
}
