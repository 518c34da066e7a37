/*
 * Presenter for the info overview that loads nothing and just shows the fragment's content once a
 * view is set.
 */
package com.brasalio.sellanor.presenter.common.info;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.info.view.overview.VfInfoOverviewBaseFragment;

public class VfInfoBasePresenter extends BasePresenter<VfInfoOverviewBaseFragment> {

    @Override
    public void loadViewData() {
        if(getView() != null) {
            getView().showContent();
        }
    }
}
