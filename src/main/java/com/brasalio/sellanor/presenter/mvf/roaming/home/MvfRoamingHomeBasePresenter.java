/*
 * Starts the roaming offer request for the home screen and tells the fragment when it succeeds.
 * The offer model itself is not read; onNext only switches the view to content and then calls
 * handleSuccess, both after confirming the view is still attached.
 */
package com.brasalio.sellanor.presenter.mvf.roaming.home;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingOfferServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingOfferModel;
import com.brasalio.sellanor.business.service.mvf.roaming.MvfRoamingOfferService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.roaming.home.MvfRoamingHomeBaseFragment;

public class MvfRoamingHomeBasePresenter extends BasePresenter<MvfRoamingHomeBaseFragment> {

    @Override
    public void loadViewData() {
        startRoamingOfferService();
    }

    private void startRoamingOfferService() {

        if(isViewAttached()) {

            BasePresenterSubscriber<MvfRoamingOfferModel> presenterSubscriber = new BasePresenterSubscriber<MvfRoamingOfferModel>(this){

                @Override
                public void onNext(MvfRoamingOfferModel mvfRoamingOfferModel) {
                    if(isViewAttached()) {
                        getView().showContent();
                        getView().handleSuccess();
                    }
                }
            };

            MvfRoamingOfferService roamingOfferService = DaggerMvfRoamingOfferServiceComponent.create().getMvfRoamingOfferService();
            // Uses the one-argument subscribe overload, whereas the countries list presenter
            // passes an extra true flag to the same service.
            roamingOfferService.subscribePresenterSubscriber(presenterSubscriber);
        }
    }

}
