/*
 * Presenter for a generic view whose data load only shows the content; nothing is fetched or
 * stored.
 */
package com.brasalio.sellanor.vf.onboard.presenter;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseView;

public class VfDataProtectionTermsAndConditionsScreenPresenter extends BaseScreenPresenter<BaseView> {

    @Override
    public void loadViewData() {
        getView().showContent();
    }
}
