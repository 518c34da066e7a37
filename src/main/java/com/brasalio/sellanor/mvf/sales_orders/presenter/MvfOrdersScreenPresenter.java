/*
 * Presenter for the order-list screen; loading its data fetches nothing and only reveals content
 * when a view is attached.
 */
package com.brasalio.sellanor.mvf.sales_orders.presenter;

import com.brasalio.sellanor.mvf.sales_orders.view.MvfOrdersFragment;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfOrdersScreenPresenter extends BaseScreenPresenter<MvfOrdersFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }
}
