/*
 * Logs the user out. logout drops the cached logged-out user model, the menu badge items and the
 * badged-item store, then calls the logout service when a view is attached. The success and error
 * callbacks both run finalizeAndRedirect, so local cleanup and navigation happen even when the
 * server call fails. finalizeAndRedirect clears the speed test history, the failed-request queue
 * and the saved accpet_login_3g flag, disables push notifications and moves to the load screen.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserLogoutServiceComponent;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.vf.info.view.logout.VfInfoLogoutBaseFragment;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestHistory;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class VfInfoLogoutBaseScreenPresenter extends BaseScreenPresenter<VfInfoLogoutBaseFragment> {

    @Override
    public void loadViewData() {// NOSONAR
    }

    /**
     * The static caches are cleared even with no view attached, but then no service call or
     * redirect happens.
     */
    public void logout() {
        //clear model data
        BaseActivity.vfLoggedOutUserModel = null;
        VfPhoneMainFragment.menuBadgeItems = null;
        VfBadgedItemsModel.getInstance().clearBadgedItems();

        if (isViewAttached()) {
            BasePresenterSubscriber<Object> basePresenterSubscriber = new BasePresenterSubscriber<Object>(VfInfoLogoutBaseScreenPresenter.this) {
                @Override
                public void onNext(Object isLogout) {
                    finalizeAndRedirect();
                }

                @Override
                public void _onError(Throwable throwable) {
                    finalizeAndRedirect();
                }

            };

            DaggerVfLoggedUserLogoutServiceComponent.create().getVfLoggedUserLogoutService().subscribePresenterSubscriber(basePresenterSubscriber);
            getView().showLoading();
        }
    }

    /**
     * Steps that need a Context run only with an attached view. Speed test history and push
     * notifications are handled either way, and navigation checks attachment again.
     */
    private void finalizeAndRedirect() {
        SpeedTestHistory.clearSpeedTests();

        //clean request manager
        if (isViewAttached()) {
            MCareRequestManager.getInstance(getView().getContext()).clearFailedRequestsQueue();
            new SharedPreferencesManager(getView().getContext()).saveBoolean("accpet_login_3g", false);
        }

        // Disable push notifications on logout
        VfPushNotificationManager.getInstance().disablePushNotification();

        // Navigate to the load screen
        if (isViewAttached())
            getView().navigateToLoadFragment();
    }

}
