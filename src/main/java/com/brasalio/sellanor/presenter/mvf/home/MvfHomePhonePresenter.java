/*
 * Phone variant of the home presenter. It reveals content before the shared loading starts and
 * books the hundred-MB offer after a delay. Error type 135 is handled locally, while every other
 * error goes through the shared handling.
 */
package com.brasalio.sellanor.presenter.mvf.home;

import android.os.Handler;

import com.brasalio.sellanor.business.dagger.mvf.component.hundred_mb_offer.DaggerMvfHundredMBOfferComponent;
import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferResponseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.mvf.hudredmboffer.MvfHundredMBOfferBookingService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.home.MvfHomePhoneFragment;

public class MvfHomePhonePresenter extends MvfHomeBasePresenter<MvfHomePhoneFragment> {

    @Override
    public void startHundredMBOfferService() {
        // new Handler() binds to the Looper of the calling thread, so this must be called from a
        // thread that has one. The booking request starts 2100 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startService();
            }
        }, 2100L);
    }

    @Override
    public void loadViewData() {
        // Content is shown first; the shared loadViewData may then switch the view to loading.
        if (isViewAttached()) {
            getView().showContent();
        }
        super.loadViewData();
    }

    private void startService() {
        MvfHundredMBOfferBookingService hundredMBOfferBookingService = DaggerMvfHundredMBOfferComponent.create().getMvfHudredMBOfferBookingService();
        BasePresenterSubscriber<MvfHundredMBOfferResponseModel> subscriber = new BasePresenterSubscriber<MvfHundredMBOfferResponseModel>(this) {
            @Override
            public void onNext (MvfHundredMBOfferResponseModel mvfHundredMBOfferResponseModel){
                // The view is told only for a non-error response whose action equals "set"
                // ignoring case. For example, "SET" passes, while "unset" or a null action does
                // nothing.
                if (isViewAttached() && mvfHundredMBOfferResponseModel != null && !mvfHundredMBOfferResponseModel.isError() &&
                        mvfHundredMBOfferResponseModel.getAction() != null && mvfHundredMBOfferResponseModel.getAction().equalsIgnoreCase("set")) {
                    getView().handleHundredMBSuccessfulBooking(mvfHundredMBOfferResponseModel);
                }
            }
        };
        hundredMBOfferBookingService.subscribePresenterSubscriber(subscriber);
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        // Error type 135 replaces the shared handling completely: the home error tab and the
        // beacon campaign are shown instead.
        if(errorModel.getErrorType() == 135){
            if (isViewAttached()) {
                getView().getHomePhoneView().showHomeErrorTab();
                getView().showBeaconCampaign();
            }
        }else{
            // Every other type goes to MvfHomeBasePresenter, which shows the beacon campaign after
            // the base handling.
            super.handleError(errorModel);
        }


    }
}
