/*
 * Loads contract and tariff data when the view asks for it. loadViewData obtains the service from
 * a Dagger component and subscribes a presenter-bound subscriber. Each delivered model goes to the
 * view's updateUI, followed by showContent, as long as a view is still attached.
 */
package com.brasalio.sellanor.presenter.mvf.contract;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.contract.DaggerMvfContractServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.tariff.contract.MvfContractServiceModel;
import com.brasalio.sellanor.business.service.mvf.tariff.contract.MvfContractService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractBaseView;

public class MvfTarifContractBasePresenter<V extends MvfTarifContractBaseView> extends BasePresenter<V> {

    /**
     * Package-private and assigned only inside loadViewData, so it stays null until that method
     * has run.
     */
    MvfContractService mvfContractService;

    @Override
    public void loadViewData() {
        mvfContractService = DaggerMvfContractServiceComponent.create().getMvfContractService();

        BasePresenterSubscriber<MvfContractServiceModel> baseContractTarifServiceModelBasePresenterSubscriber = new BasePresenterSubscriber<MvfContractServiceModel>(this) {
            @Override
            public void onNext(MvfContractServiceModel mvfContractServiceModel) {

                // Results that arrive after the view detached are ignored.
                if (isViewAttached()) {


                    getView().updateUI(mvfContractServiceModel);
                    getView().showContent();
                }
            }
        };
        mvfContractService.subscribePresenterSubscriber(baseContractTarifServiceModelBasePresenterSubscriber, true);

    }



}
