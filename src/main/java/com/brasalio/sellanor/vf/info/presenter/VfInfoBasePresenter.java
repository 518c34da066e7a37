/*
 * Presenter whose load step only switches an attached overview fragment to its content state.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.info.view.overview.VfInfoOverviewBaseFragment;

public class VfInfoBasePresenter extends BasePresenter<VfInfoOverviewBaseFragment> {
    @Override
    public void loadViewData() {
        if (getView() != null) {
            getView().showContent();
        }
    }
}
