package com.brasalio.sellanor.vf.login.presenter;

import com.brasalio.sellanor.vf.login.presenter.mobile.VfOSPermissionsBasePresenter;

public class VfOSPermissionsPresenter extends VfOSPermissionsBasePresenter {

    public VfOSPermissionsPresenter() {
    }

    @Override
    public void loadViewData() {
        // Shows content directly; no data is fetched first.
        if (isViewAttached())
            getView().showContent();
    }
}
