/*
 * Presenter for the roaming advisor screen: loading view data fetches the list of region names,
 * and choosing a region then fetches that region's service model for the fragment. Each request
 * creates a new Dagger component and subscribes a one-off subscriber tied to this presenter, so
 * results are delivered asynchronously through onNext.
 */
package com.brasalio.sellanor.mvf.roaming.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingAdviserRegionsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingAdviserServiceComponent;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingAdviserServiceModel;
import com.brasalio.sellanor.mvf.roaming.view.advsior.MvfRoamingAdvisorBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

import java.util.ArrayList;

public class MvfRoamingAdvisorBasePresenter extends BasePresenter<MvfRoamingAdvisorBaseFragment> {

    @Override
    public void loadViewData() {
        // Only regions are loaded up front; booked data waits until the user picks a region via
        // handleRegionSelection.
        loadRoamingRegions();
    }

    /**
     * this method loads the roaming regions
     */
    public void loadRoamingRegions() {
        BasePresenterSubscriber<ArrayList<String>> subscriber = new BasePresenterSubscriber<ArrayList<String>>(
                this) {
            @Override
            public void onNext(ArrayList<String> regions) {
                // The async result can arrive after the fragment detaches, so it is dropped rather
                // than touching a missing view.
                if (isViewAttached()) {
                    // A null list leaves the content hidden, because showContent is only reached
                    // after data is set.
                    if (regions != null) {
                        getView().setRegionsData(regions);
                        getView().showContent();
                    }
                }
            }
        };

        //use dagger to access service
        DaggerMvfRoamingAdviserRegionsServiceComponent.create().getMvfRoamingAdviserRegionsService()
                .subscribePresenterSubscriber(subscriber);
    }

    /**
     * this method loads the booked bookables based on the selected region
     */
    public void handleRegionSelection(String selectedItem) {
        // The selected item string goes to the service unchanged; no null or empty check is made
        // here.
        BasePresenterSubscriber<MvfRoamingAdviserServiceModel> subscriber = new BasePresenterSubscriber<MvfRoamingAdviserServiceModel>(
                this) {
            @Override
            public void onNext(MvfRoamingAdviserServiceModel mvfRoamingAdviserServiceModel) {
                if (isViewAttached()) {
                    if (mvfRoamingAdviserServiceModel != null) {
                        // This path sets data without calling showContent, unlike the region load,
                        // and a null model is ignored.
                        getView().setBookedBookableData(mvfRoamingAdviserServiceModel);
                    }
                }
            }
        };

        //use dagger to access service
        DaggerMvfRoamingAdviserServiceComponent.create().getMvfRoamingAdviserService()
                .subscribePresenterSubscriber(subscriber, selectedItem);

    }
}
