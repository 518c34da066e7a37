/*
 * Presenter for the IxneBex terms screen: it loads no view data, and its config step only marks
 * dialogs as cleaned on the application instance.
 */
package com.brasalio.sellanor.presenter.common.info;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.fragment.common.ixnebex.VfIxneBexTermsAndConditionsBaseFragment;

public class VfIxneBexTermsAndConditionsBasePresenter extends BasePresenter<VfIxneBexTermsAndConditionsBaseFragment> {

    @Override
    public void loadViewData() {
    }


    @Override
    public void loadConfigData() {
        BaseApplication.getApplicationInstance().setDialogsCleaned(true);
    }

    
}
