/*
 * Presenter for the screen shown to a user who is already logged in and may log out. logout builds
 * a subscriber and hands it to a freshly created logout service. On success, it switches the app
 * to mobile mode and navigates to the login welcome screen.
 */
package com.brasalio.sellanor.vf.product_switcher.presenter;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserLogoutServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.ApplicationMode;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.login.presenter.mobile.VfLoginFlowBaseScreenPresenter;
import com.brasalio.sellanor.vf.product_switcher.view.AlreadyLoginMobileFragment;

public class AlreadyLoginMobilePresenter extends VfLoginFlowBaseScreenPresenter<AlreadyLoginMobileFragment> {

    @Override
    public void loadViewData() {
        super.loadViewData();
    }

    public void logout() {
        // Nothing is subscribed when no view is attached, so a detached presenter triggers no
        // logout request.
        if (isViewAttached()) {
            BasePresenterSubscriber logoutPresenterSubscriber = new BasePresenterSubscriber(AlreadyLoginMobilePresenter.this) {
                @Override
                public void onNext(Object result) {
                    // The view may detach while the request runs, so it is checked again before
                    // its context is used.
                    if (isViewAttached()) {
                        VfLoggedUserManager.setApplicationMode(getView().getContext(), ApplicationMode.MOBILE_MODE);
                        BaseNavigationManager.getInstance().navigateToLoginWelcome(false, null);
                    }
                }

            };
            DaggerVfLoggedUserLogoutServiceComponent.create()
                    .getVfLoggedUserLogoutService()
                    .subscribePresenterSubscriber(logoutPresenterSubscriber);
        }
    }
}
