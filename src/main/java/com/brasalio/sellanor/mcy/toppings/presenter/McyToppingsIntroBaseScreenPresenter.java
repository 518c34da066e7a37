/*
 * Backs the intro screen, which needs no data: loadViewData only switches an attached view to its
 * content state.
 */
package com.brasalio.sellanor.mcy.toppings.presenter;

import com.brasalio.sellanor.mcy.toppings.view.McyToppingsIntroBaseFragment;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

/**
 * Mcy toppings intro presenter.
 */
public class McyToppingsIntroBaseScreenPresenter extends BaseScreenPresenter<McyToppingsIntroBaseFragment> {

    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }
}
