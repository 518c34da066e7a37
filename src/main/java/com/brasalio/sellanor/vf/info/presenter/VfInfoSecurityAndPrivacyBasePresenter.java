/*
 * Has no data to fetch: loadViewData only shows the content, and only when a view is present.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.info.view.security_privacy.VfInfoSecurityAndPrivacyBaseFragment;

/**
 *  base presenter class for implementing infoSecurityPrivacy Base Fragment
 */
public class VfInfoSecurityAndPrivacyBasePresenter extends BasePresenter<VfInfoSecurityAndPrivacyBaseFragment> {

    @Override
    public void loadViewData() {

        if (getView() != null) {
            getView().showContent();
        }
    }
}
