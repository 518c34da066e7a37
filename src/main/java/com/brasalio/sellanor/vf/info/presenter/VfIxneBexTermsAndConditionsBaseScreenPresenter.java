/*
 * Presenter for a terms screen that loads no data of its own. loadConfigData runs the base
 * configuration first and then marks dialogs as cleaned on the shared DialogManager instance.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.DialogManager;
import com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexTermsAndConditionsBaseFragment;

public class VfIxneBexTermsAndConditionsBaseScreenPresenter extends BaseScreenPresenter<VfIxneBexTermsAndConditionsBaseFragment> {

    /**
     * Left empty, so this presenter starts no data request.
     */
    @Override
    public void loadViewData() {
    }

    @Override
    public void loadConfigData() {
        super.loadConfigData();
        DialogManager.Companion.getInstance().setDialogsCleaned(true);
    }
}
