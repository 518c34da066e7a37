/*
 * Fetches the user's booked packages and gives the full list to the quick-check view. loadViewData
 * shows loading and starts the fetch only while a view is attached, and the subscriber hands the
 * data over only if the view is still attached and the list is non-null.
 */
package com.brasalio.sellanor.presenter.mvf.quick_check;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckBaseView;

import java.util.ArrayList;

public class MvfQuickCheckBasePresenter extends BasePresenter<MvfQuickCheckBaseView> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
            loadQuickCheckData();
        }
    }

    private void loadQuickCheckData() {
        BasePresenterSubscriber<MvfBookedPackagesServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(MvfBookedPackagesServiceModel mvfBookedPackageServiceModels) {
                if (isViewAttached()) {
                    if (mvfBookedPackageServiceModels.getMvfBookedPackages() != null) {
                        // The whole list is passed unfiltered, unlike the network SLA presenter,
                        // which picks a single high-speed package.
                        getView().setViewData((ArrayList) mvfBookedPackageServiceModels.getMvfBookedPackages());
                    }
                }
            }
        };

        DaggerMvfBookedPackagesServiceComponent.create().getMvfBookedPackagesService().subscribePresenterSubscriber(basePresenterSubscriber, true);
    }

}
