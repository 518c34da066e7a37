/*
 * Shows the overview screen's content when view data is requested, with no loading step; does
 * nothing without a view.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.info.view.overview.VfInfoOverviewBaseFragment;

public class VfInfoBaseScreenPresenter extends BaseScreenPresenter<VfInfoOverviewBaseFragment> {
    @Override
    public void loadViewData() {
        if (getView() != null) {
            getView().showContent();
        }
    }
}
