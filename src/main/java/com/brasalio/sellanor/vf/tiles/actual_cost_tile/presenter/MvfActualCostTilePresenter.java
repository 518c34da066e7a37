/*
 * Presenter for the actual-cost tile. On each data load it subscribes to the current-cost service,
 * and when a result arrives it shows the tile content and passes the amount to the fragment.
 */
package com.brasalio.sellanor.vf.tiles.actual_cost_tile.presenter;

import com.brasalio.sellanor.business.dagger.tiles.component.mvf_actual_cost.DaggerMvfCurrentCostServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseTilePresenter;
import com.brasalio.sellanor.vf.tiles.actual_cost_tile.model.MvfCurrentCostServiceModel;
import com.brasalio.sellanor.vf.tiles.actual_cost_tile.view.MvfActualCostTileFragment;

/**
 * the presenter between View (MvfActualCostTileFragment) and Service (MvfCurrentCostService)
 */
public class MvfActualCostTilePresenter extends BaseTilePresenter<MvfActualCostTileFragment> {

    @Override
    public void loadViewData() {
        // The base load runs first, and the service request starts after it.
        super.loadViewData();
        startCurrentCostService();
    }

    private void startCurrentCostService() {
        // onNext forwards the model to updateTileView, and errors are handled entirely by the base
        // subscriber.
        BasePresenterSubscriber<MvfCurrentCostServiceModel> servicePresenter = new BasePresenterSubscriber<MvfCurrentCostServiceModel>(this) {
            @Override
            public void onNext(MvfCurrentCostServiceModel serviceModel) {
                updateTileView(serviceModel);
            }

            @Override
            public void _onError(Throwable e) {
                super._onError(e);
            }
        };

        // A new component is created on every load, and the subscriber is handed to the service
        // obtained from it.
        DaggerMvfCurrentCostServiceComponent.create()
                .mvfCurrentCostService()
                .subscribePresenterSubscriber(servicePresenter, null   , false);

    }

    private void updateTileView(MvfCurrentCostServiceModel servicePresenter) {
        // The result can arrive after the fragment has detached, so nothing is drawn when no view
        // is attached.
        if(getView() != null) {

            // Content is made visible before the amount is set.
            getView().showContent();

            getView().updateTileView(servicePresenter.getAmount());
        }
    }
}
