/*
 * Presents the SIM swap success fragment; loadViewData is empty, so no data is loaded.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.eSIM.view.SIMSwapSuccessFragment;

public class SIMSwapSuccessPresenter extends BasePresenter<SIMSwapSuccessFragment> {

    @Override
    public void loadViewData() {
    }
}
