/*
 * Drives the roaming advisor screen in two steps: loading the view fetches the list of region
 * names, and choosing a region fetches adviser data for that region. Each step obtains its service
 * from a newly created component and hands results to the fragment only while it is attached.
 */
package com.brasalio.sellanor.presenter.mvf.roaming;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingAdviserRegionsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingAdviserServiceComponent;
import com.brasalio.sellanor.business.model.service.mvf.roaming.MvfRoamingAdviserServiceModel;
import com.brasalio.sellanor.business.service.mvf.roaming.MvfRoamingAdviserRegionsService;
import com.brasalio.sellanor.business.service.mvf.roaming.MvfRoamingAdviserService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.roaming.advsior.MvfRoamingAdvisorBaseFragment;

import java.util.ArrayList;

public class MvfRoamingAdvisorBasePresenter extends BasePresenter<MvfRoamingAdvisorBaseFragment> {

    @Override
    public void loadViewData() {
        loadRoamingRegions();
    }

    public void loadRoamingRegions(){
        // The request is sent even if no view is attached; the result is applied only when a view
        // is present and the list is not null.
        BasePresenterSubscriber roamingRegionsSubscriber = new BasePresenterSubscriber<ArrayList<String>>(this) {

            @Override
            public void onNext(ArrayList<String> strings) {
                if (isViewAttached() && strings != null) {
                    getView().setRegionsData(strings);
                    // Content is shown only after the regions are set, so the list is in place
                    // when the screen appears; a null list leaves the screen as it was.
                    getView().showContent();
                }
            }

        };

        MvfRoamingAdviserRegionsService service = DaggerMvfRoamingAdviserRegionsServiceComponent.create().getMvfRoamingAdviserRegionsService();
        service.subscribePresenterSubscriber(roamingRegionsSubscriber);
    }

    public void handleRegionSelection(String regionName){
        BasePresenterSubscriber roamingAdviserSubscriber = new BasePresenterSubscriber<MvfRoamingAdviserServiceModel>(this) {

            @Override
            public void onNext(MvfRoamingAdviserServiceModel mvfRoamingAdviserServiceModel) {
                // Unlike region loading, this never calls showContent, so the result only updates
                // data on the current screen.
                if (isViewAttached() && mvfRoamingAdviserServiceModel != null) {
                    getView().setBookedBookableData(mvfRoamingAdviserServiceModel);
                }

            }

        };

        MvfRoamingAdviserService service = DaggerMvfRoamingAdviserServiceComponent.create().getMvfRoamingAdviserService();
        service.subscribePresenterSubscriber(roamingAdviserSubscriber, regionName);
    }

}
