/*
 * Fetches the list of package models for the home gauges view and hands it over as the view's
 * data. loadViewData builds an inline subscriber and subscribes it to a gauges service created
 * from a fresh component. No loading or content state is set here; the view only receives the list
 * through setViewData.
 */
package com.brasalio.sellanor.presenter.common.home;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.service.common.home.VfHomeGaugesService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.common.home.VfHomeGaugesPhoneView;

import java.util.ArrayList;

public class VfHomeGaugesBasePresenter extends BasePresenter<VfHomeGaugesPhoneView> {

    @Override
    public void loadViewData() {
        // The subscriber is created even if no view is attached yet; attachment is checked only
        // when data arrives.
        BasePresenterSubscriber<ArrayList<VfPackageServiceModel>> presenterSubscriber = new BasePresenterSubscriber<ArrayList<VfPackageServiceModel>>(this) {
            @Override
            public void onNext(ArrayList<VfPackageServiceModel> vfBookedPackageServiceModels) {
               // A list that arrives after the view has detached is discarded.
               if (isViewAttached()) {
                   getView().setViewData(vfBookedPackageServiceModels);
               }
            }
        };

        // Each call to loadViewData creates a new component and starts a new subscription.
        VfHomeGaugesService gaugesService = DaggerVfHomeGaugesServiceComponent.create().getVfHomeGaugesService();
        gaugesService.subscribePresenterSubscriber(presenterSubscriber);
    }
}
