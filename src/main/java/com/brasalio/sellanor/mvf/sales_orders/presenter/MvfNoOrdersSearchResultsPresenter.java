/*
 * Loading view data here fetches nothing and only moves an attached search-results fragment
 * straight to its content state; a detached view is skipped.
 */
package com.brasalio.sellanor.mvf.sales_orders.presenter;

import com.brasalio.sellanor.mvf.sales_orders.view.MvfNoOrdersSearchResultsFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;

public class MvfNoOrdersSearchResultsPresenter extends BasePresenter<MvfNoOrdersSearchResultsFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }
}
