/*
 * Abstract base for the bill landing screen. It supplies the shared layout, leaves the rendering
 * of an MvfBillIndexModel to subclasses, and starts the presenter's data load once the master
 * config has arrived.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.landing.fragment;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.bill.index.MvfBillIndexModel;
import com.brasalio.sellanor.presenter.mvf.bill.landing.MvfBillLandingBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public abstract class MvfBillLandingBaseFragment<P extends MvfBillLandingBasePresenter> extends BaseScreenFragment<P>
{

    @Override
    protected int getLayoutRes()
    {
        return R.layout.mvf_fragment_bill_landing;
    }

    public abstract void setBillLandingViewContent(MvfBillIndexModel mvfBillIndexModel);

    /**
     * Data loading waits for config, so a subclass that overrides this must call super or nothing
     * is ever loaded.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        presenter.loadViewData();
    }

}
