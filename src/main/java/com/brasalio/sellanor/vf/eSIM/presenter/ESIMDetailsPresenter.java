/*
 * Presenter for the eSIM details fragment that, when view data is requested, refreshes the UI and
 * then reveals the content.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.eSIM.view.ESIMDetailsFragment;

public class ESIMDetailsPresenter extends BasePresenter<ESIMDetailsFragment> {
    @Override
    public void loadViewData() {
        getView().UpdateUI();
        getView().showContent();
    }
}
