/*
 * Presenter for the screen shown when an order search finds nothing; loading its data only
 * switches an attached view to its content state.
 */
package com.brasalio.sellanor.mvf.sales_orders.presenter;

import com.brasalio.sellanor.mvf.sales_orders.view.MvfNoOrdersSearchResultsFragment;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfNoOrdersSearchResultsScreenPresenter extends BaseScreenPresenter<MvfNoOrdersSearchResultsFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }
}
