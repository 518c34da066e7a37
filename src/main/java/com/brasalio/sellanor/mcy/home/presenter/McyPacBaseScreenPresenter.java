/*
 * Loads the PAC data for a recharge screen. When view data is requested, it builds a fresh service
 * component and subscribes a presenter subscriber, and the result fills three parts of the view.
 */
package com.brasalio.sellanor.mcy.home.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacTileServiceComponent;
import com.brasalio.sellanor.mcy.pac.model.PACUIModel;
import com.brasalio.sellanor.mcy.recharge.view.overview.McyPacRechargeBaseView;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class McyPacBaseScreenPresenter extends BaseScreenPresenter<McyPacRechargeBaseView> {

    @Override
    public void loadViewData() {
        startPacService();
    }

    private void startPacService(){
        BasePresenterSubscriber<PACUIModel> subscriber = new BasePresenterSubscriber<PACUIModel>(this) {
            @Override
            public void onNext(PACUIModel pacuiModel) {
                // The result can arrive after the view is gone, so the updates are skipped unless
                // the view is still attached. All three updates read the same model.
                if (isViewAttached()) {
                    getView().updatePacWithData(pacuiModel);
                    getView().updateBonus(pacuiModel);
                    getView().updateBalanceFormatted(pacuiModel);
                }
            }
        };

        DaggerMcyPacTileServiceComponent.create()
                .getMcyPacTileService()
                .subscribePresenterSubscriber(subscriber, true);


    }

}
