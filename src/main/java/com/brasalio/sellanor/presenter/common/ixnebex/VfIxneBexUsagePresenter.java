/*
 * Binds a presenter to VfIxneBexUsageBaseFragment whose loadViewData does nothing, so requesting
 * data leaves the view unchanged.
 */
package com.brasalio.sellanor.presenter.common.ixnebex;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.fragment.common.ixnebex.VfIxneBexUsageBaseFragment;

/**
 * This class extends BasePresenter class
 */
public class VfIxneBexUsagePresenter extends BasePresenter<VfIxneBexUsageBaseFragment> {
    @Override
    public void loadViewData() {
    }
}
