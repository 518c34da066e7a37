/*
 * Presenter for the IxneBex usage fragment; its loadViewData override has an empty body, so it
 * loads nothing.
 */
package com.brasalio.sellanor.vf.ixnebex.presenter;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexUsageBaseFragment;

public class VfIxneBexUsageScreenPresenter extends BaseScreenPresenter<VfIxneBexUsageBaseFragment> {

    @Override
    public void loadViewData() {

    }

}
