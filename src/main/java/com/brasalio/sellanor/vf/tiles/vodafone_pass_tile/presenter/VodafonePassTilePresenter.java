/*
 * Loads the tile's data by building a new Dagger component, taking its service and subscribing an
 * anonymous presenter subscriber to it. Each non-null model that arrives while the view is
 * attached is pushed into the fragment, and then the content is shown.
 */
package com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.presenter;

import com.brasalio.sellanor.business.dagger.tiles.component.vodafone_pass_tile.DaggerVodafonePassServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseTilePresenter;
import com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.model.VodafonePassModel;
import com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.view.VodafonePassTileFragment;

public class VodafonePassTilePresenter extends BaseTilePresenter<VodafonePassTileFragment> {

    @Override
    public void loadViewData() {
        super.loadViewData();
        startVodafonePassUsageSerivce();
    }

    private void startVodafonePassUsageSerivce() {
        BasePresenterSubscriber<VodafonePassModel> subscriber = new BasePresenterSubscriber<VodafonePassModel>(this) {
            @Override
            public void onNext(VodafonePassModel model) {
                // Skips null models and results that arrive after the view detached, so getView()
                // is only used while a view is attached.
                if (null != model && isViewAttached()) {
                    getView().updateView(model);
                    getView().showContent();
                }
            }

            @Override
            public void _onError(Throwable e) {
                super._onError(e);
            }
        };
        DaggerVodafonePassServiceComponent.create().vodafonePassService().subscribePresenterSubscriber(subscriber, false);
    }

}
