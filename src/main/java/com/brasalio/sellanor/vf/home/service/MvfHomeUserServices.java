/*
 * Runs the mobile home services for a home-tiles fragment and records in shared preferences that
 * the session belongs to the MvfServer login path. It then starts a hundred-MB offer request whose
 * result stamps the time of the last check on a postpaid mobile user.
 */
package com.brasalio.sellanor.vf.home.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.hundred_mb_offer.DaggerMvfHundredMBOfferComponent;
import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferResponseModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.home.view.VfHomeTilesFragment;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.dialog.mvf.tutorial.MvfTutorialBaseDialog;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.util.Calendar;

public class MvfHomeUserServices implements VfMobileHomeUserServices {

    @Override
    public void loadUserServices(VfHomeTilesFragment fragment) {
        // Runs the interface's default first, which starts the super-hero offer service, before
        // the offer-specific steps below.
        VfMobileHomeUserServices.super.loadUserServices(fragment);
        // A new SharedPreferencesManager on the application context is built on each call rather
        // than injected.
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
        sharedPreferencesManager.saveString("LoggedState", "MvfServer");
        startMVFHundredMBOfferService(fragment);
    }

    @Override
    public void showTutorials(VfHomeTilesFragment fragment) {
        MvfTutorialBaseDialog.showTutorial(fragment);
    }

    public void startMVFHundredMBOfferService(VfHomeTilesFragment fragment) {
        DaggerMvfHundredMBOfferComponent.create().getMvfHudredMBOfferBookingService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<MvfHundredMBOfferResponseModel>(fragment.getPresenter()) {
            @Override
            public void _onError(Throwable e) {
            }

            @Override
            public void onNext(MvfHundredMBOfferResponseModel model) {
                // Both instanceof checks must pass, so the time is stored only when the logged
                // user model is at once a VfMobileUserModel and a VfPostpaidUserModel. Any other
                // user type leaves the model untouched.
                if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                    VfMobileUserModel vfMobileUserModel = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel());
                    // Stored in whole seconds: 12345678 ms divided by 1000 gives 12345, because
                    // integer division drops the remainder.
                    vfMobileUserModel.setHundredMbLastCheck(Calendar.getInstance().getTimeInMillis() / 1000);
                }
            }
        });
    }
}
