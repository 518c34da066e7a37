/*
 * Loading view data fetches nothing: it only switches the attached fragment to its content state,
 * and does nothing without a view.
 */
package com.brasalio.sellanor.mvf.sales_orders.presenter;

import com.brasalio.sellanor.mvf.sales_orders.view.MvfNoOrdersFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;

public class MvfNoOrdersPresenter extends BasePresenter<MvfNoOrdersFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }
}
