/*
 * Presenter for an intro screen with no data to fetch: loading view data only switches an attached
 * fragment straight to its content.
 */
package com.brasalio.sellanor.presenter.mcy.toppings;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.fragment.mcy.toppings.McyToppingsIntroBaseFragment;

public class McyToppingsIntroBasePresenter extends BasePresenter<McyToppingsIntroBaseFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached())
            getView().showContent();

    }
}
