package com.brasalio.sellanor.vf.onboard.presenter;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

/**
 * There is no data to fetch here; content is shown as soon as loading starts.
 */
public class VfDataProtectionTermsAndConditionsScreenPresenter extends BaseScreenPresenter {

    @Override
    public void loadViewData() {
        getView().showContent();
    }
}
