/*
 * Presenter bound to a VfIxneBexUsageBaseFragment whose loadViewData hook is empty, so it loads
 * and shows nothing itself.
 */
package com.brasalio.sellanor.vf.ixnebex.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexUsageBaseFragment;

public class VfIxneBexUsagePresenter extends BasePresenter<VfIxneBexUsageBaseFragment> {

    @Override
    public void loadViewData() {
    }

}
