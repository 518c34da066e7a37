/*
 * Permissions screen presenter whose loadViewData is empty, so loading view data leaves the view
 * unchanged.
 */
package com.brasalio.sellanor.vf.login.presenter;

import com.brasalio.sellanor.vf.login.presenter.mobile.VfOSPermissionsBaseScreenPresenter;

public class VfOSPermissionsIxneBexScreenPresenter extends VfOSPermissionsBaseScreenPresenter { // NO_UCD (use default)
    @Override
    public void loadViewData() {

    }
}
