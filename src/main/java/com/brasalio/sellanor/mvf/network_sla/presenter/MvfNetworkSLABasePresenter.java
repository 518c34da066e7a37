/*
 * Fetches the customer's booked packages and hands the view the first one marked high-speed.
 * loadViewData shows the loading state and starts the request. The subscriber's onNext then passes
 * either that package or null to setViewData. Null covers a missing list, an empty list or a list
 * with no high-speed entry.
 */
package com.brasalio.sellanor.mvf.network_sla.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfBookedPackagesServiceComponent;
import com.brasalio.sellanor.mvf.network_sla.view.MvfNetworkSLAFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

import java.util.ArrayList;

public class MvfNetworkSLABasePresenter extends BasePresenter<MvfNetworkSLAFragment> {

    @Override
    public void loadViewData() {
        // Without an attached view, neither the loading state nor the request is started.
        if (isViewAttached()) {
            getView().showLoading();
            loadDataCard();
        }
    }

    private void loadDataCard() {
        BasePresenterSubscriber<MvfBookedPackagesServiceModel> getDataCardsSubscriber = new BasePresenterSubscriber<MvfBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(MvfBookedPackagesServiceModel mvfBookedPackageServiceModels) {
                // The view may detach while the request runs. A null package list is shown as no data.
                if (isViewAttached() && mvfBookedPackageServiceModels.getMvfBookedPackages() != null) {
                    getView().setViewData(getHighSpeedPackage((ArrayList) mvfBookedPackageServiceModels.getMvfBookedPackages()));
                } else if (isViewAttached()) {
                    getView().setViewData(null);
                }
            }
        };

        DaggerMvfBookedPackagesServiceComponent.create().getMvfBookedPackagesService().subscribePresenterSubscriber(getDataCardsSubscriber, true);

    }

    /**
     * Scans in list order and returns the first match. For example, [A not high-speed, B
     * high-speed, C high-speed] gives B, and an empty list or no match gives null.
     */
    private MvfPackageServiceModel getHighSpeedPackage(ArrayList<MvfPackageServiceModel> mvfBookedPackages) {
        for (int i = 0; i < mvfBookedPackages.size(); i++) {
            if (mvfBookedPackages.get(i).isHighsSpeed()) {
                return mvfBookedPackages.get(i);
            }
        }
        return null;
    }

}
