/*
 * Presenter for the cable network page; loading data only shows the view's content when a view is
 * attached, and no service is called.
 */
package com.brasalio.sellanor.vf.netzinfo.presenter;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.netzinfo.view.NetzInfoCableNetworkViewPagerFragment;

public class NetzInfoCableScreenPresenter extends BaseScreenPresenter<NetzInfoCableNetworkViewPagerFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }
}
