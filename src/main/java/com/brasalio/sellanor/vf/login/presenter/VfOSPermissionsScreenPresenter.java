/*
 * Permissions screen presenter that, when asked to load view data, switches an attached view to
 * its content state and does nothing once the view is detached.
 */
package com.brasalio.sellanor.vf.login.presenter;

import com.brasalio.sellanor.vf.login.presenter.mobile.VfOSPermissionsBaseScreenPresenter;
import com.brasalio.sellanor.vf.login.view.common.VfOSPermissionsBaseFragment;

public class VfOSPermissionsScreenPresenter extends VfOSPermissionsBaseScreenPresenter<VfOSPermissionsBaseFragment> { // NO_UCD (use default)
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }
}
