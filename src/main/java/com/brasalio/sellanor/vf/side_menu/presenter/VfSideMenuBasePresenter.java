/*
 * Drives the side menu screen: loadViewData shows a loading state and subscribes to the side-menu
 * service, and each menu-loading path ends in handleSuccess, which renders the returned model only
 * while a view is attached. The helper calls to the subscriber-details, offer and SIM services
 * update the logged-in user model and then render the same menu model whether they succeed or
 * fail. The two logout methods reset application-wide state and navigate away; the mobile logout
 * ends with finalizeAndRedirect after the logout service answers either way.
 */
package com.brasalio.sellanor.vf.side_menu.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserLogoutServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent;
import com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMsDataServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseFragment;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestHistory;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.util.LinkedList;

public class VfSideMenuBasePresenter<V extends VfSideMenuBaseFragment> extends BasePresenter<V> {


    @Override
    public void loadViewData() {
        // Nothing is requested when no view is attached, so no loading indicator is shown that
        // would need clearing later.
        if (isViewAttached()) {
            getView().showLoading();

            BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<VfSideMenuServiceModel>(this) {

                @Override
                public void onNext(VfSideMenuServiceModel menuModel) {
                    handleSuccess(menuModel);
                }
            };
            // Only onNext is overridden here, so an error from the side-menu service is left to
            // BasePresenterSubscriber's default handling.
            DaggerVfSideMenuServiceComponent.create().getVfNavigationService().subscribePresenterSubscriber(basePresenterSubscriber, null, true);

        }
    }

    /**
     * Only postpaid users trigger the subscriber-details request; its payload is ignored, and both
     * onNext and _onError render the menu model passed in, so a failed lookup does not hold back
     * the menu.
     */
    private void handleCallSubscriberDetails(final VfSideMenuServiceModel menuModel) {

        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfNilSubscriberDetailsModel>(this) {

                @Override
                public void onNext(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
                    handleSuccess(menuModel);
                }

                @Override
                public void _onError(Throwable error) {

                    handleSuccess(menuModel);
                }


            };
            DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService().subscribePresenterSubscriber(basePresenterSubscriber, true);
        }
    }

    private void handleCallOfferService(final VfSideMenuServiceModel menuModel) {
        // A null user or a business user skips the offer request and gets the menu rendered at
        // once through the else branch; any other logged-in user waits for the campaign response.
        if (VfLoggedUserModel.getLoggedUserModel() != null && !(VfLoggedUserModel.getLoggedUserModel() instanceof VfBusinessUserModel)) {
            BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {
                @Override
                public void onNext(VfTargetCampaign vfTargetCampaign) {

                    if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                        // A null campaign counts as not eligible, so the flag is written as false
                        // rather than left unchanged; users who are not postpaid get no flag
                        // written at all.
                        boolean isEligibleToNewContractVvlOffer = vfTargetCampaign != null && vfTargetCampaign.isVvl();
                        ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).setEligibleToNewContractVvlOffer(isEligibleToNewContractVvlOffer);

                    }

                    handleSuccess(menuModel);
                }

                @Override
                public void _onError(Throwable error) {

                    // The menu is rendered before the base error handling runs, so content still
                    // appears when the campaign call fails.
                    handleSuccess(menuModel);
                    super._onError(error);
                }
            };
            DaggerVfOfferServiceComponent.create().getOfferService().subscribePresenterSubscriber(basePresenterSubscriber, TargetConstants.VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL, true);
        } else {
            //no offer campaign to call
            handleSuccess(menuModel);
        }

    }

    private void handleCallEsimService(final VfSideMenuServiceModel menuModel) {

        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<LinkedList<SIMServiceModel>>(this) {
            @Override
            public void onNext(LinkedList<SIMServiceModel> simServiceModels) {

                // Example: three SIMs of which two are pending give a count of 2, which sets the
                // pending flag and a pending count of 2 on the postpaid user.
                int pendingSimsCount = 0;
                for (SIMServiceModel simServiceModel : simServiceModels) {
                    if (simServiceModel.isPending()) {
                        pendingSimsCount++;
                    }
                }

                // With no pending SIMs, the user's existing pending flag and count are left as
                // they were rather than reset to false or zero.
                if (pendingSimsCount != 0) {
                    ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).setHasPendingSims(true);
                    ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).setPendingSimsCount(pendingSimsCount);
                }

                handleSuccess(menuModel);
            }

            @Override
            public void _onError(Throwable error) {

                // A failed SIM lookup still renders the menu and leaves the user's pending-SIM
                // data untouched.
                handleSuccess(menuModel);
            }
        };

        DaggerSIMsDataServiceComponent.create().getSIMsDataService().subscribePresenterSubscriber(basePresenterSubscriber, true);

    }


    private void handleSuccess(VfSideMenuServiceModel menuModel) {
        if (isViewAttached()) {
            // A null model leads to no showContent or setData call, so the view keeps whatever
            // state it already had.
            if (menuModel != null) {
                getView().showContent();
                getView().setData(menuModel);
            }
        }
    }

    /**
     * Ends the fixed-line session held in the application's cookie store, clears the application
     * mode and then navigates to the login welcome screen.
     */
    public void logoutDSL() {
        BaseApplication.getApplicationInstance().getBaseCookieStore().fixednetLogout();
        BaseApplication.setApplicationMode(null);
        BaseNavigationManager.getInstance().navigateToLoginWelcome(true, null);

    }

    public void logoutMobile(){

        // These two static fields are cleared even when no view is attached; the rest of the
        // cleanup and the logout request run only while a view is attached.
        BaseActivity.vfLoggedOutUserModel = null;
        VfPhoneMainFragment.menuBadgeItems = null;
        if (isViewAttached()) {
            VfBadgedItemsModel.getInstance().clearBadgedItems();
            SpeedTestHistory.clearSpeedTests();
            BaseApplication.setApplicationMode(null);
            SharedPreferencesManager sharedPrefs = new SharedPreferencesManager(getView().getContext());
            sharedPrefs.saveBoolean("accpet_login_3g", false);

            // Success and failure of the logout request both finish with finalizeAndRedirect, so
            // the app leaves the logged-in screens even if the server-side logout fails.
            BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<Object>(this) {
                @Override
                public void onNext(Object o) {
                    finalizeAndRedirect();
                }

                @Override
                public void _onError(Throwable error) {
                    finalizeAndRedirect();
                }
            };
            DaggerVfLoggedUserLogoutServiceComponent.create().getVfLoggedUserLogoutService().subscribePresenterSubscriber(basePresenterSubscriber);

        }
    }

    private void finalizeAndRedirect() {

        // The failed-requests queue is cleared only when a view context is available; the
        // navigation below happens either way.
        if (isViewAttached()) {
            MCareRequestManager.getInstance(getView().getContext()).clearFailedRequestsQueue();

        }
        BaseNavigationManager.getInstance().navigateToVfLoadFragmentWithNoAnimation();
    }
}
