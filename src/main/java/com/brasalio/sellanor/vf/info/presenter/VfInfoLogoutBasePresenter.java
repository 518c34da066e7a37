/*
 * Logs the user out. logout first clears the static user, badge and menu state, then calls the
 * logout service with a subscriber bound to this presenter. Both success and error lead to
 * finalizeAndRedirect, which clears a stored flag, the speed test history and the failed-request
 * queue, then navigates to the load fragment.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserLogoutServiceComponent;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.info.view.logout.VfInfoLogoutBaseFragment;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestHistory;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

/**
 * base presenter  for info Logout Base fragment
 */
public class VfInfoLogoutBasePresenter extends com.brasalio.sellanor.presenter.core.BasePresenter<VfInfoLogoutBaseFragment> {

    @Override
    public void loadViewData() {


    }

    public void logout() {

        // These fields are cleared before the attachment check, so cached user and badge state is
        // dropped even when no view is attached.
        BaseActivity.vfLoggedOutUserModel = null;
        VfPhoneMainFragment.menuBadgeItems = null;
        VfBadgedItemsModel.getInstance().clearBadgedItems();

        if (isViewAttached()) {
            // The service is only called while a view is attached; otherwise no finalization or
            // redirect happens.
            DaggerVfLoggedUserLogoutServiceComponent.create().getVfLoggedUserLogoutService().subscribePresenterSubscriber(new BasePresenterSubscriber<Object>(this) {
                @Override
                public void onNext(Object o) {
                    finalizeAndRedirect();
                }

                @Override
                public void _onError(Throwable error) {
                    // The error path finalizes too, so a failed logout request still ends the
                    // local session.
                    finalizeAndRedirect();
                }
            });
            // The loading indicator stays up until finalizeAndRedirect navigates away.
            getView().showLoading();
        }

    }

    private void finalizeAndRedirect() {
        // Built on the application context, so this step works without a view.
        SharedPreferencesManager

                preferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());

        preferencesManager.saveBoolean("accpet_login_3g", false);
        SpeedTestHistory.clearSpeedTests();
        // Each view-dependent step rechecks attachment, since the view may detach while the
        // request is running.
        if (isViewAttached())
            MCareRequestManager.getInstance(getView().getContext()).clearFailedRequestsQueue();
        if (isViewAttached())
            getView().navigateToLoadFragment();

    }
}
