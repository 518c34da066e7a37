/*
 * Runs the tariff details screen by fetching details for the package the view supplies and later
 * submitting a change or cancel request for that same package. The package is stored in
 * mcyPackageServiceModel when loadViewData runs and read again by startTariffChangeService, so
 * loadViewData must come first. Both requests use a BasePresenterSubscriber that overrides only
 * onNext and returns results to the attached fragment.
 */
package com.brasalio.sellanor.presenter.mcy.trariff;

import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffChangeServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffDetailsServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffDetailsServiceModel;
import com.brasalio.sellanor.business.service.mcy.tariff.McyTariffChangeService;
import com.brasalio.sellanor.business.service.mcy.tariff.McyTariffDetailsService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.tariff.McyTariffDetailsBaseFragment;

import java.util.HashMap;

public class McyTariffDetailsBasePresenter extends BasePresenter<McyTariffDetailsBaseFragment> {

    /**
     * This field is set by startTariffDetailsService and stays null until loadViewData has run,
     * yet startTariffChangeService dereferences it.
     */
    McyPackageServiceModel mcyPackageServiceModel;

    @Override
    public void loadViewData() {
        startTariffDetailsService();
    }

    private void startTariffDetailsService() {
        // getView() is called here without an attachment check, so a view must be attached when
        // loadViewData is called.
        mcyPackageServiceModel = getView().getTariffPackage();
        BasePresenterSubscriber<McyTariffDetailsServiceModel> tariffDetailsPresenterSubscriber = new BasePresenterSubscriber<McyTariffDetailsServiceModel>(this) {
            @Override
            public void onNext(McyTariffDetailsServiceModel response) {
                if (isViewAttached()) {
                    getView().setData(response);
                    getView().showContent();
                }
            }
        };
        McyTariffDetailsService tariffDetailsService = DaggerMcyTariffDetailsServiceComponent.create().getMcyTariffDetailsService();
        tariffDetailsService.subscribePresenterSubscriber(tariffDetailsPresenterSubscriber, mcyPackageServiceModel);
    }

    /**
     * Builds the change request from the stored package code, the view's cancel flag and the
     * package's tariff flag, and sends it only while a view is attached.
     */
    public void startTariffChangeService() {
        if (isViewAttached()) {
            getView().showLoading();
            HashMap<String, Object> mcyTariffHashMap = new HashMap<>();
            // The keys SOCC, cancel and istariff are sent to McyTariffChangeService as written.
            mcyTariffHashMap.put("SOCC", mcyPackageServiceModel.getCode());
            mcyTariffHashMap.put("cancel", getView().isCanceling());
            mcyTariffHashMap.put("istariff", mcyPackageServiceModel.isTariff());

            BasePresenterSubscriber<McyBaseModel> tariffDetailsPresenterSubscriber =
                    new BasePresenterSubscriber<McyBaseModel>(this) {
                        @Override
                        public void onNext(McyBaseModel response) {
                            if (isViewAttached()) {
                                // A null status message becomes an empty string, and unlike the
                                // details callback, no showContent call follows here.
                                String message = response.getStatusMessage() == null ? "" : response.getStatusMessage();
                                getView().handleSuccess(message);
                            }
                        }
                    };
            McyTariffChangeService tariffDetailsService = DaggerMcyTariffChangeServiceComponent.create().getMcyTariffChangeService();
            tariffDetailsService.subscribePresenterSubscriber(tariffDetailsPresenterSubscriber, mcyTariffHashMap);
        }
    }
}
