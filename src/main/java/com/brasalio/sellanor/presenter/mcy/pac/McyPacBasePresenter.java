/*
 * Loads PAC data through the PAC service and passes it to the view, together with the balance
 * model held by the same service instance. The service is final so the subscriber's onNext can
 * read that balance model when the PAC result arrives.
 */
package com.brasalio.sellanor.presenter.mcy.pac;

import com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent;
import com.brasalio.sellanor.business.model.service.mcy.pac.McyPacServiceModel;
import com.brasalio.sellanor.business.service.mcy.pac.McyPacService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mcy.pac.McyPacBaseView;

public class McyPacBasePresenter extends BasePresenter<McyPacBaseView> {
    @Override
    public void loadViewData() {
        final McyPacService mcyPacService = DaggerMcyPacServiceComponent.create().getMcyPacService();

        BasePresenterSubscriber<McyPacServiceModel> mcyPacServiceModelBasePresenterSubscriber = new BasePresenterSubscriber<McyPacServiceModel>(this) {
            @Override
            public void onNext(McyPacServiceModel mcyPacServiceModel) {
                if (isViewAttached()) {
                    getView().updatePacWithData(mcyPacServiceModel);
                    // The bonus comes from the service object, not from the emitted model, and is
                    // read at the moment the PAC result is delivered.
                    getView().updateBonus(mcyPacService.getMcyBalanceServiceModel());
                }
            }
        };

        mcyPacService.subscribePresenterSubscriber(mcyPacServiceModelBasePresenterSubscriber);
    }
}
