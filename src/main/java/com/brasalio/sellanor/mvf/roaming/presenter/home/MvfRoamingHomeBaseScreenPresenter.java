/*
 * Loads the roaming offer for the home screen and tells the attached view once it arrives.
 * loadViewData() starts a single offer-service subscription, and the subscriber's onNext() shows
 * the content and reports success.
 */
package com.brasalio.sellanor.mvf.roaming.presenter.home;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingOfferServiceComponent;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;
import com.brasalio.sellanor.mvf.roaming.view.home.MvfRoamingHomeBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfRoamingHomeBaseScreenPresenter extends BaseScreenPresenter<MvfRoamingHomeBaseFragment> {

    @Override
    public void loadViewData() {
        startRoamingOfferService();
    }

    /**
     * The outer attachment check skips the service call entirely when no view is attached, so
     * nothing is fetched for a detached presenter.
     */
    private void startRoamingOfferService() {
        if (isViewAttached()) {
            BasePresenterSubscriber<MvfRoamingOfferModel> subscriber = new BasePresenterSubscriber<MvfRoamingOfferModel>(this) {
                @Override
                public void onNext(MvfRoamingOfferModel mvfBaseModel) {
                    // Checked again because the result arrives later and the view may have
                    // detached in the meantime; the received offer model itself is not read here.
                    if(isViewAttached()){
                        getView().showContent();
                        getView().handleSuccess();
                    }
                }
            };

            // A new component is created on every call, so each load obtains its service from a
            // fresh component graph.
            DaggerMvfRoamingOfferServiceComponent.create().getMvfRoamingOfferService().subscribePresenterSubscriber(subscriber);
        }
    }
}
