/*
 * Logs a user in against one of two backends, Mcy or Mvf, and then loads the logged-in user model.
 * startService reads the stored "LoggedState" preference to pick the first backend. When that
 * backend's subscriber gets its first value, it subscribes to the logged-user observable and
 * records which backend answered, so later starts go to the same one. Error types 108 and 5 reset
 * the stored user for the error's msisdn and then retry against Mcy or Mvf. Any other error clears
 * the temporary credentials and goes to the base handler.
 */
package com.brasalio.sellanor.business.service.common.login;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserResetServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfIndexModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.error.LoginErrorModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfLoginService extends BaseService<VfLoggedUserModel> {

    /**
     * These observables are set by VfLoginService_MembersInjector after the constructor runs, so
     * they stay null until injectMembers has been called.
     */
    @Inject
    Observable<McySubscriberModel> mcySubscriberModelObservable;
    @Inject
    Observable<MvfIndexModel> mvfIndexModelObservable;
    @Inject
    Observable<VfLoggedUserModel> vfLoggedUserModelObservable;

    @Inject
    public VfLoginService() {
    }

    @Override
    public void startService(Object dataObject, boolean getCached) {
        super.startService(dataObject, getCached);
        // A missing preference and any value other than "McyServer" both lead to Mvf, so Mvf is
        // the default on a first login.
        if (sharedPreferencesManager.contains("LoggedState")) {
            if (sharedPreferencesManager.getString("LoggedState").equals("McyServer")) {
                subscribeMcyUserData();
            } else {
                subscribeMvfData();
            }
        } else {
            subscribeMvfData();
        }
    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest baseRequest) {
        boolean result;
        // Error types 108 and 5 reset the stored user and retry against the matching backend
        if (errorModel.getErrorType() == 108) {
            // The error is cast to LoginErrorModel to read its msisdn. The retry runs on any
            // emitted value, so a reset that emits false still retries.
            subscribeOnResetUserData(((LoginErrorModel) errorModel).getMsisdn(), new BaseServiceSubscriber<Boolean>(this) {
                @Override
                public void onNext(Boolean onSuccess) {
                    subscribeMcyUserData();
                }
            });
            // Returning true skips super.handleError, so the base error handling never sees these
            // two types.
            result = true;
        } else if (errorModel.getErrorType() == 5) {
            subscribeOnResetUserData(((LoginErrorModel) errorModel).getMsisdn(), new BaseServiceSubscriber<Boolean>(this) {
                @Override
                public void onNext(Boolean onSuccess) {
                    subscribeMvfData();
                }
            });
            result = true;
        } else {
            // Credentials are also cleared on success in subscribeLoggedUserData, so temporary
            // credentials last for only one login attempt.
            VfLoggedUserModel.clearTempUserCredentials();
            result = super.handleError(errorModel, baseRequest);
        }
        return result;
    }

    private void subscribeMcyUserData() {
        BaseServiceSubscriber<McySubscriberModel> mcySubscriberSubscriber = new BaseServiceSubscriber<McySubscriberModel>(this) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                subscribeLoggedUserData();
                // The backend is saved only after it has answered, so a backend that fails never
                // becomes the stored choice.
                sharedPreferencesManager.saveString("LoggedState", "McyServer");
            }
        };
        mcySubscriberModelObservable.subscribe(mcySubscriberSubscriber);
    }

    private void subscribeMvfData() {
        BaseServiceSubscriber<MvfIndexModel> mvfIndexSubscriber = new BaseServiceSubscriber<MvfIndexModel>(this) {
            @Override
            public void onNext(MvfIndexModel mvfIndexModel) {
                subscribeLoggedUserData();
                sharedPreferencesManager.saveString("LoggedState", "MvfServer");
            }
        };
        mvfIndexModelObservable.subscribe(mvfIndexSubscriber);
    }

    private void subscribeLoggedUserData() {
        BaseServiceSubscriber<VfLoggedUserModel> vfLoggedUserModelSubscriber = new BaseServiceSubscriber<VfLoggedUserModel>(this) {
            @Override
            public void onNext(VfLoggedUserModel vfLoggedUserModel) {
                // Temporary credentials are cleared and the login event is tracked before
                // onSuccess notifies listeners.
                VfLoggedUserModel.clearTempUserCredentials();
                VfLoggedUserService.trackLoginEvent();
                VfLoginService.this.onSuccess(vfLoggedUserModel);
            }
        };
        vfLoggedUserModelObservable.subscribe(vfLoggedUserModelSubscriber);
    }

    /**
     * Each call builds a new reset-service component. The given subscriber receives the reset
     * result, which handleError uses to chain the retry.
     */
    public void subscribeOnResetUserData(String msisdn, BaseServiceSubscriber<Boolean> subscribePresenterSubscriber) {
        DaggerVfLoggedUserResetServiceComponent.create().getVfLoggedUserResetService().subscribePresenterSubscriber(subscribePresenterSubscriber, msisdn);
    }

}
