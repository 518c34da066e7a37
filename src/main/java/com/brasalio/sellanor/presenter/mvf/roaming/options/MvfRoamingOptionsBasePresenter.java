/*
 * Submits a roaming package booking request and reports the outcome to the fragment. loadViewData
 * fetches nothing and only shows content; startBookingService is the entry point the view calls
 * with a package and a booking flag.
 */
package com.brasalio.sellanor.presenter.mvf.roaming.options;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingBookingServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.service.mvf.roaming.MvfRoamingBookingService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.roaming.options.MvfRoamingOptionsBaseFragment;

public class MvfRoamingOptionsBasePresenter extends BasePresenter<MvfRoamingOptionsBaseFragment> {

    @Override
    public void loadViewData() {
        if(isViewAttached()){
            getView().showContent();
        }
    }

    public void startBookingService(final MvfRoamingPackageModel mvfRoamingPackageModel, final boolean booking){
        // Writes the flag into the caller's package model before sending it, so the caller's
        // object keeps this value after the call.
        mvfRoamingPackageModel.setBook(booking);

        BasePresenterSubscriber<MvfBaseModel> presenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this){

            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                if(isViewAttached()){
                    getView().showContent();
                    // The same flag the request carried is handed back, so the view can tell which
                    // of the two cases succeeded.
                    getView().handleBookingSuccess(booking);
                }
            }
        };

        MvfRoamingBookingService bookingService = DaggerMvfRoamingBookingServiceComponent.create().getMvfRoamingBookingService();
        bookingService.subscribePresenterSubscriber(presenterSubscriber, mvfRoamingPackageModel);
    }
}
