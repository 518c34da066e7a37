/*
 * Starts a logout from the logout dialog. When a view is attached, it subscribes a presenter
 * subscriber to a newly built logout service component and shows loading. When the service emits,
 * speed test history is cleared. If the view is still attached, the 3G login acceptance flag is
 * reset and the view moves to the load fragment.
 */
package com.brasalio.sellanor.vf.logout.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserLogoutServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.logout.view.VfLogoutDialog;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestHistory;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class VfLogoutScreenPresenter extends BaseScreenPresenter<VfLogoutDialog> {
    @Override
    public void loadViewData() {

    }

    public void logout() {
        if (isViewAttached()) {
            BasePresenterSubscriber<Object> subscriber = new BasePresenterSubscriber<Object>(this) {
                @Override
                public void onNext(Object o) {
                    SpeedTestHistory.clearSpeedTests();
                    // The view can detach while the logout is running, so it is checked again
                    // before it is used.
                    if (isViewAttached()){
                        new SharedPreferencesManager(getView().getContext()).saveBoolean("accpet_login_3g", false);
                        getView().navigateToLoadFragment();
                    }

                }
            };
            // A new Dagger component is built on each logout call, so each call gets its own
            // service.
            DaggerVfLoggedUserLogoutServiceComponent.create()
                    .getVfLoggedUserLogoutService()
                    .subscribePresenterSubscriber(subscriber);
            getView().showLoading();
        }
    }
}
