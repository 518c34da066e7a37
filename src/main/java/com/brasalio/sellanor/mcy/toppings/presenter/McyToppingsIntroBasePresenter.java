/*
 * Presenter for the toppings intro screen, which only needs to reveal its content once view data
 * loads.
 */
package com.brasalio.sellanor.mcy.toppings.presenter;

import com.brasalio.sellanor.mcy.toppings.view.McyToppingsIntroBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;

public class McyToppingsIntroBasePresenter extends BasePresenter<McyToppingsIntroBaseFragment> {
    @Override
    public void loadViewData() {
        // Skipped when no view is attached.
        if (isViewAttached()) {
            getView().showContent();
        }
    }
}
