/*
 * The orders fragment is moved to its content state as soon as view data loads, with no request
 * made and no call when detached.
 */
package com.brasalio.sellanor.mvf.sales_orders.presenter;

import com.brasalio.sellanor.mvf.sales_orders.view.MvfOrdersFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;

public class MvfOrdersPresenter extends BasePresenter<MvfOrdersFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }
}
