/*
 * Presenter whose data load fetches nothing; it only switches an attached fragment's display
 * state.
 */
package com.brasalio.sellanor.mvf.enjoy_more.presenter;

import com.brasalio.sellanor.mvf.tariff.view.bookable.tabs.MvfTariffEnjoyMoreFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;

public class MvfTarrifEnjoyMorePresenter extends BasePresenter<MvfTariffEnjoyMoreFragment>
{
    @Override
    public void loadViewData() {

        if(isViewAttached()){
            // Loading is shown and replaced at once, so no spinner persists.
            getView().showLoading();
            getView().showContent();
        }
    }
}
