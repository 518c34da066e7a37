/*
 * Logs the current user out. startService subscribes to the injected resetObservable, and each
 * emitted value picks a logout request from the "LoggedState" preference: "McyServer" sends the
 * prepaid request, any other value or a missing key sends the postpaid one. When the chosen
 * request's subscriber receives onNext, handleSuccessLogoutRequest wipes session state (demo
 * MSISDN, push inbox, session preferences, cookies, database, chat, most cache) and reports true.
 * If a request never delivers onNext, none of this cleanup runs here.
 */
package com.brasalio.sellanor.business.service.common.logged_user;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.logout.McyLogoutRequest;
import com.brasalio.sellanor.business.request.mvf.logout.MvfLogoutRequest;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.ibeacons.VfBeaconsService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.business.service.mvf.customer_password.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.business.storage.BaseDataBaseManager;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.RedButtonTracker;
import com.ixvoza.vis.mchat.VFChat;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfLoggedUserLogoutService extends BaseService<Boolean> {

    /**
     * Filled by the members injector after construction, so it is null until injection has run.
     */
    @Inject
    Observable< Boolean > resetObservable;
    @Inject
    public VfLoggedUserLogoutService()
    {
    }

    @Override
    public void startService(Object sender, boolean isCache)
    {
        super.startService( sender, isCache );

        BaseServiceSubscriber<Boolean> serviceSubscriber = new BaseServiceSubscriber<Boolean>(this)
        {
            @Override
            public void onNext(Boolean aBoolean)
            {

                // A missing key is treated as a postpaid user.
                if(sharedPreferencesManager.contains("LoggedState")) {
                    // Exact, case-sensitive comparison; e.g. "mcyserver" takes the postpaid path.
                    if(sharedPreferencesManager.getString("LoggedState").equals("McyServer")){
                        logoutPrepaidUser();
                    }else {
                        logoutPostPaidUser();
                    }
                }else{
                    logoutPostPaidUser();
                }

            }
        };
        resetObservable.subscribe(serviceSubscriber);

    }

    private void logoutPrepaidUser(){

        McyLogoutRequest mcyLogoutRequest = new McyLogoutRequest();
        // This subscriber is not stored; its onNext is the only place the prepaid path reaches the
        // shared cleanup.
        new BaseRequestSubscriber<McyBaseModel>( mcyLogoutRequest, this )
        {
            @Override
            public void onNext( McyBaseModel mcyBaseModel )
            {
                handleSuccessLogoutRequest();
            }
        };
        requestManager.start( mcyLogoutRequest );
    }

    private void logoutPostPaidUser(){

        MvfLogoutRequest mvfLogoutRequest = new MvfLogoutRequest();
        new BaseRequestSubscriber<MvfBaseModel>( mvfLogoutRequest, this )
        {
            @Override
            public void onNext( MvfBaseModel mcyBaseModel )
            {
                // Cached customer passwords are cleared only on the postpaid path.
                MvfCustomerPasswordBaseService.customerPassword = null;
                MvfCustomerPasswordBaseService.customerPasswordBillArchive = null;
                handleSuccessLogoutRequest();
            }
        };
        requestManager.start( mvfLogoutRequest );
    }

    private void handleSuccessLogoutRequest(){

        BaseRequest.DEMO_MSISDN = null;
        VfPushNotificationManager.getInstance().clearInbox();
        VfPushNotificationManager.getInstance().clear();
        sharedPreferencesManager.removeEntry("VFMobileSession");
        sharedPreferencesManager.removeEntry("loggedUser");
        sharedPreferencesManager.removeEntry("LoggedUserType");
        // Removing "LoggedState" means a later logout with no new login defaults to the postpaid
        // request.
        sharedPreferencesManager.removeEntry("LoggedState");
        BaseApplication.getApplicationInstance().getBaseCookieStore().removeAll();
        BaseDataBaseManager.deleteDataBase();
        // Failures in the red-button reset or chat teardown are swallowed so the cache clear and
        // onSuccess below still run.
        try {
            RedButtonTracker.resetFlags();
            VFChat.getVFChat().destroyChat();
        } catch(Exception ignore) {
        }

        // Only the VfConfigService entry survives the cache clear.
        baseCacheManager.clearExcept(VfConfigService.class.getName());
        VfBeaconsService.checkBeaconsState(context);
        // Success is reported only after every cleanup step above has run.
        onSuccess(true);

    }
}
