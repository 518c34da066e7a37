/*
 * Presenter for the security and privacy screen; it fetches nothing and just shows the fragment's
 * content when a view is set.
 */
package com.brasalio.sellanor.presenter.common.info;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.fragment.common.info.security_privacy.VfInfoSecurityAndPrivacyBaseFragment;

public class VfInfoSecurityAndPrivacyBasePresenter extends BasePresenter<VfInfoSecurityAndPrivacyBaseFragment> {

    @Override
    public void loadViewData() {
        if(getView() != null) {
            getView().showContent();
        }
    }
}
