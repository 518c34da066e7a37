/*
 * Loads the booked packages and passes the first high-speed package to the fragment, or null when
 * there is none. loadViewData shows the loading state and subscribes only while a view is
 * attached. The subscriber checks attachment again when the result arrives. A null package list
 * and a list without any high-speed entry both reach setViewData(null), which shows the card's
 * no-data text.
 */
package com.brasalio.sellanor.mvf.network_sla.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfBookedPackagesServiceComponent;
import com.brasalio.sellanor.mvf.network_sla.view.MvfNetworkSLAFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

import java.util.ArrayList;

/**
 * presents screen data
 */
public class MvfNetworkSLABaseScreenPresenter extends BaseScreenPresenter<MvfNetworkSLAFragment> {

    @Override
    public void loadViewData() {
        if(isViewAttached()) {
            getView().showLoading();
            loadDataCard();
        }
    }

    private void loadDataCard(){
        BasePresenterSubscriber<MvfBookedPackagesServiceModel> mvfNetworkSLABasePresenterSubscriber = new BasePresenterSubscriber<MvfBookedPackagesServiceModel>(this){
            @Override
            public void onNext(MvfBookedPackagesServiceModel model) {
                // The view may have detached while the request ran, and in that case the result is
                // dropped.
                if (!MvfNetworkSLABaseScreenPresenter.this.isViewAttached()) return;
                if(model.getMvfBookedPackages() != null){
                    // The cast requires the returned package list to be an ArrayList.
                    MvfNetworkSLABaseScreenPresenter.this.getView().setViewData(getHighSpeedPackage((ArrayList<MvfPackageServiceModel>) model.getMvfBookedPackages()));
                } else {
                    MvfNetworkSLABaseScreenPresenter.this.getView().setViewData(null);
                }
            }
        };
        DaggerMvfBookedPackagesServiceComponent.create().getMvfBookedPackagesService().subscribePresenterSubscriber(mvfNetworkSLABasePresenterSubscriber, true);
    }

    /**
     * Scans in list order and returns the first package whose isHighsSpeed is true. An empty list
     * gives null, which the fragment treats like a missing list.
     */
    private MvfPackageServiceModel getHighSpeedPackage(ArrayList<MvfPackageServiceModel> packageList) {
        for(int i=0;i < packageList.size();i++) {
            if(packageList.get(i).isHighsSpeed()) {
                return packageList.get(i);
            }
        }
        return null;
    }



}
