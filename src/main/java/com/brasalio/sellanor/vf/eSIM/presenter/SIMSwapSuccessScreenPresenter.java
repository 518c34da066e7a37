/*
 * Presenter for SIMSwapSuccessFragment whose loadViewData does nothing, so no data is loaded
 * through it.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.eSIM.view.SIMSwapSuccessFragment;

public class SIMSwapSuccessScreenPresenter extends BaseScreenPresenter<SIMSwapSuccessFragment> {
    @Override
    public void loadViewData() {

    }
}
