/*
 * Loads the user's booked packages and hands the network SLA view the first package flagged as
 * high speed. loadViewData shows a loading state and starts the fetch only while a view is
 * attached. The subscriber passes the selected package to setViewData only if the view is still
 * attached and the service returned a non-null package list.
 */
package com.brasalio.sellanor.presenter.mvf.network_sla;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.networksla.MvfNetworkSLAFragment;

import java.util.ArrayList;

public class MvfNetworkSLABasePresenter extends BasePresenter<MvfNetworkSLAFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
            loadDataCard();
        }
    }

    private void loadDataCard() {
        BasePresenterSubscriber<MvfBookedPackagesServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(MvfBookedPackagesServiceModel mvfBookedPackageServiceModels) {
                if (isViewAttached()) {
                    // With a null list setViewData is not called, and nothing in this class clears
                    // the loading state shown earlier.
                    if (mvfBookedPackageServiceModels.getMvfBookedPackages() != null) {
                        getView().setViewData(getHighSpeedPackage((ArrayList<MvfPackageServiceModel>) mvfBookedPackageServiceModels.getMvfBookedPackages()));
                    }
                }
            }
        };

        DaggerMvfBookedPackagesServiceComponent.create().getMvfBookedPackagesService().subscribePresenterSubscriber(basePresenterSubscriber, true);
    }

    /**
     * Scans in list order and returns the first entry whose isHighsSpeed is true. It returns null
     * for an empty list or when no entry is flagged, and that null is handed to setViewData.
     * Example: flags [false, true, true] return the entry at index 1.
     */
    private MvfPackageServiceModel getHighSpeedPackage(ArrayList<MvfPackageServiceModel> bookedPackageServiceModels) {
        MvfPackageServiceModel model = null;
        for (int i = 0; i < bookedPackageServiceModels.size(); i++) {
            if (bookedPackageServiceModels.get(i).isHighsSpeed()) {
                model = bookedPackageServiceModels.get(i);
                // Stopping here keeps the first match rather than the last.
                break;
            }
        }
        return model;
    }
}
