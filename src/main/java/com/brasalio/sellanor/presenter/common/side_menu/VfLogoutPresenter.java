/*
 * Logs the user out from the logout dialog. It calls the logout service, shows loading while the
 * call runs, and on success clears stored speed-test history and navigates to the load fragment.
 * Nothing happens when no view is attached.
 */
package com.brasalio.sellanor.presenter.common.side_menu;

import com.tm.stlib.ROSTHistory;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserLogoutServiceComponent;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserLogoutService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.dialog.common.VfLogoutDialog;

public class VfLogoutPresenter extends BasePresenter<VfLogoutDialog> {
    @Override
    public void loadViewData() {

    }

    public void logout() {
        if(isViewAttached()) {
            BasePresenterSubscriber<Object> presenterSubscriber = new BasePresenterSubscriber<Object>(this) {
                @Override
                public void onNext(Object object) {
                    // Speed-test history is cleared even if the view detached while the request
                    // ran. Only the navigation depends on the view still being attached.
                    ROSTHistory.clearSpeedTests();
                    if(isViewAttached()) {
                        getView().navigateToLoadFragment();
                    }
                }
            };
            VfLoggedUserLogoutService vfLoggedUserLogoutService =
                    DaggerVfLoggedUserLogoutServiceComponent.create().getVfLoggedUserLogoutService();
            vfLoggedUserLogoutService.subscribePresenterSubscriber(presenterSubscriber);
            // Loading is shown after the subscription is made.
            getView().showLoading();
        }
    }
}
