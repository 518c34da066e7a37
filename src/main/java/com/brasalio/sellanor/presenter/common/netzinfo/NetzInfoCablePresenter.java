/*
 * Presenter for NetzInfoCableNetworkViewPagerFragment with nothing to fetch. Loading only switches
 * the view to its content state, and only while a view is attached.
 */
package com.brasalio.sellanor.presenter.common.netzinfo;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.netzinfo.view.NetzInfoCableNetworkViewPagerFragment;

/**
 * This class extends BasePresenter class
 */
public class NetzInfoCablePresenter extends BasePresenter<NetzInfoCableNetworkViewPagerFragment> {
    @Override
    public void loadViewData() {
        if(isViewAttached()) {
            getView().showContent();
        }
    }
}
