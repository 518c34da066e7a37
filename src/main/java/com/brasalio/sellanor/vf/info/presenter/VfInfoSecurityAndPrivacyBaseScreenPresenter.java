/*
 * Presenter for the security and privacy screen. loadViewData loads no data and only shows the
 * content when a view exists.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.info.view.security_privacy.VfInfoSecurityAndPrivacyBaseFragment;

public class VfInfoSecurityAndPrivacyBaseScreenPresenter extends BaseScreenPresenter<VfInfoSecurityAndPrivacyBaseFragment> {

        @Override
        public void loadViewData() {// NOSONAR
            if(getView() != null){
                getView().showContent();
            }

        }
    }
