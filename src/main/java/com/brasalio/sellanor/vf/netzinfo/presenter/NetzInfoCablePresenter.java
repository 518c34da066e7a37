/*
 * Presenter for the cable network pager fragment that fetches nothing and only shows its content
 * once a view is attached.
 */
package com.brasalio.sellanor.vf.netzinfo.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.netzinfo.view.NetzInfoCableNetworkViewPagerFragment;

public class NetzInfoCablePresenter extends BasePresenter<NetzInfoCableNetworkViewPagerFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached())
            getView().showContent();
    }

}
