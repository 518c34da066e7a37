/*
 * Extends the permissions base presenter as a raw type with no view type argument. Its constructor
 * and loadViewData both do nothing.
 */
package com.brasalio.sellanor.vf.login.presenter;

import com.brasalio.sellanor.vf.login.presenter.mobile.VfOSPermissionsBasePresenter;

public class VfOSPermissionsIxneBexPresenter extends VfOSPermissionsBasePresenter {

    public VfOSPermissionsIxneBexPresenter() { }

    @Override
    public void loadViewData() {

    }
}
