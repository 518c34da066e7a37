/*
 * Fetches the list of package models offered in the home package selection dialog and passes it to
 * the dialog. loadViewData subscribes an inline subscriber to a selection service taken from a new
 * component. The model type here comes from the vf.home.model package, not the business.model
 * package used by the gauges presenter.
 */
package com.brasalio.sellanor.presenter.common.home;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomePackagesSelectionServiceComponent;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.business.service.common.home.VfHomePackagesSelectionService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.dialog.common.VfHomePackagesSelectionDialog;

import java.util.ArrayList;

public class VfHomePackagesSelectionBasePresenter extends BasePresenter<VfHomePackagesSelectionDialog> {

    @Override
    public void loadViewData() {

        // Nothing is shown while loading; the dialog receives data only through setViewData.
        BasePresenterSubscriber<ArrayList<VfPackageServiceModel>> presenterSubscriber = new BasePresenterSubscriber<ArrayList<VfPackageServiceModel>>(this) {
            @Override
            public void onNext(ArrayList<VfPackageServiceModel> vfBookedPackageServiceModels) {
                // The list is passed on only when a dialog is still attached; otherwise it is
                // dropped.
                if (isViewAttached()) {
                    getView().setViewData(vfBookedPackageServiceModels);
                }
            }
        };

        // A new component is created on each load, so repeated calls start separate subscriptions.
        VfHomePackagesSelectionService homePackagesSelectionService = DaggerVfHomePackagesSelectionServiceComponent.create().getVfHomePackagesSelectionService();
        homePackagesSelectionService.subscribePresenterSubscriber(presenterSubscriber);
    }
}
