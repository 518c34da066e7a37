/*
 * Loads pac data into a McyPacBaseView: loadViewData gets the pac service from a new component and
 * subscribes a subscriber bound to this presenter. Each emitted model updates the view with the
 * package data, then with the balance model passed to updateBonus.
 */
package com.brasalio.sellanor.mcy.home.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mcy.pac.McyPacBaseView;

public class McyPacBasePresenter extends BasePresenter<McyPacBaseView>{

    public McyPacBasePresenter() {
        super();
    }

    @Override
    public void loadViewData(){
        DaggerMcyPacServiceComponent.create().getMcyPacService().subscribePresenterSubscriber(new BasePresenterSubscriber<McyPacServiceModel>(this) {

            @Override
            public void onNext(McyPacServiceModel mcyPacServiceModel) {
                // A result can arrive after the view is gone, so both updates are skipped unless a
                // view is attached.
                if (isViewAttached()) {
                    getView().updatePacWithData(mcyPacServiceModel);
                    getView().updateBonus(mcyPacServiceModel.getMcyBalanceServiceModel());
                }
            }
        });
    }
}
