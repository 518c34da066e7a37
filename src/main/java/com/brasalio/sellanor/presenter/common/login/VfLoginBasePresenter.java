/*
 * Runs the login dialog's presenter through a chain of services in which each step starts only
 * from the previous step's onNext. When the view loads, pending push notifications are cleared and
 * the side menu is disabled. startReLoginService sends the credentials; on success the logged user
 * for the same msisdn is reset, then the logged user is loaded, and finally the side menu is
 * refreshed and enabled again. enableSideMenu reaches the activity through the navigation
 * manager's weak reference and acts only when that activity is a VfBaseMainActivity.
 */
package com.brasalio.sellanor.presenter.common.login;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserResetServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfReLoginServiceComponent;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserResetService;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;
import com.brasalio.sellanor.business.service.common.login.VfReLoginService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.activity.main.VfBaseMainActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.custom.dialog.common.VfLoginDialog;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class VfLoginBasePresenter extends BasePresenter<VfLoginDialog> {

    @Override
    public void loadViewData() {
        VfPushNotificationManager.getInstance().clear();
        enableSideMenu(false);
    }

    public void startReLoginService(String msisdn, boolean SMSLogin, String password, String cookie) {
        // The list keeps a fixed order: msisdn, the SMS flag as "true" or "false", then the cookie
        // for SMS login or the password otherwise. Example: ("491701234567", "true", cookie).
        ArrayList<String> msgData = new ArrayList<>();
        msgData.add(msisdn);
        msgData.add(String.valueOf(SMSLogin));

        // Temporary credentials are stored before the request in both modes, so in SMS mode the
        // stored password is whatever was passed, possibly null.
        VfLoggedUserModel.setTempUserCredentials(msisdn, password);

        if (SMSLogin) {
            msgData.add(cookie);
        } else {
            msgData.add(password);
        }

        // A raw-typed subscriber: the emitted value is ignored, and any emission moves on to the
        // reset step.
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber(this) {
            @Override
            public void onNext(Object o) {
                startResetService(msisdn);
            }
        };

        VfReLoginService loginService = DaggerVfReLoginServiceComponent.create().getReLoginService();
        loginService.subscribePresenterSubscriber(presenterSubscriber, msgData);
    }

    private void startResetService(final String msisdn) {
        BasePresenterSubscriber<Boolean> presenterSubscriber = new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean s) {
                startLoggedUserService();
            }
        };

        VfLoggedUserResetService vfLoggedUserResetService = DaggerVfLoggedUserResetServiceComponent.create().getVfLoggedUserResetService();
        // The reset runs for the msisdn given to startReLoginService, captured by the anonymous
        // subscriber.
        vfLoggedUserResetService.subscribePresenterSubscriber(presenterSubscriber, msisdn);
    }

    public void startLoggedUserService() {
        BasePresenterSubscriber<VfLoggedUserModel> presenterSubscriber = new BasePresenterSubscriber<VfLoggedUserModel>(this) {
            @Override
            public void onNext(VfLoggedUserModel s) {
                // Reverses the disableNavigationMenu done in loadViewData, and only once logged
                // user data has arrived.
                enableSideMenu(true);
            }
        };
        VfLoggedUserService vfLoggedUserService = DaggerVfLoggedUserServiceComponent.create().getVfLoggedUserService();

        vfLoggedUserService.subscribePresenterSubscriber(presenterSubscriber);
    }

    public void enableSideMenu(boolean enable) {
        WeakReference<BaseActivity> baseActivityWeakReference = BaseNavigationManager.getInstance().getCurrentActivity();
        // Does nothing if there is no current activity reference or the activity has already been
        // collected.
        if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null) {
            BaseActivity baseActivity = baseActivityWeakReference.get();

            if (baseActivity instanceof VfBaseMainActivity) {
                VfBaseMainActivity mainActivity = (VfBaseMainActivity) baseActivity;
                if (enable) {
                    // Data is refreshed first and the menu enabled second.
                    mainActivity.refreshSideMenuData();
                    mainActivity.enableNavigationMenu();
                } else {
                    mainActivity.disableNavigationMenu();
                }
            }
        }
    }

    @Override
    protected boolean isViewAttached() {
        // Only delegates to the base check, with the same protected access.
        return super.isViewAttached();
    }
}
