/*
 * Presenter for the single-order screen; loading its data fetches nothing and only shows an
 * attached view's content.
 */
package com.brasalio.sellanor.mvf.sales_orders.presenter;

import com.brasalio.sellanor.mvf.sales_orders.view.MvfOrderFragment;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfOrderScreenPresenter extends BaseScreenPresenter<MvfOrderFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }
}
