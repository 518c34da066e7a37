/*
 * Logs the user out from a VfLogoutDialog: logout subscribes to the logged-user logout service
 * from a newly created Dagger component, then shows loading, and each result emitted clears
 * speed-test history, resets a stored preference flag and sends the view to the load fragment.
 */
package com.brasalio.sellanor.vf.logout.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserLogoutServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.logout.view.VfLogoutDialog;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestHistory;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class VfLogoutPresenter extends BasePresenter<VfLogoutDialog> {

    @Override
    public void loadViewData() {
    }

    public void logout() {
        if (isViewAttached()) {
            DaggerVfLoggedUserLogoutServiceComponent.create().getVfLoggedUserLogoutService().subscribePresenterSubscriber(new BasePresenterSubscriber<Object>(this) {
                @Override
                public void onNext(Object o) {
                    SpeedTestHistory.clearSpeedTests();
                    // History is cleared even after the view detaches; only the preference reset
                    // and the navigation, which need the view and its context, are skipped.
                    if(VfLogoutPresenter.this.isViewAttached()){
                        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(VfLogoutPresenter.this.getView().getContext());
                        sharedPreferencesManager.saveBoolean("accpet_login_3g", false);
                        VfLogoutPresenter.this.getView().navigateToLoadFragment();
                    }

                }
            });
            getView().showLoading();
        }
    }
}
