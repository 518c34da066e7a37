/*
 * Makes sure the logged-in user holds a usable target cookie and reports the outcome as a Boolean
 * through the BaseService callbacks. startService reports true at once for a usable cookie, and
 * starts a cookie request keyed by the user's MSISDN for a missing or expired one. A successful
 * response saves the logged user model and reports true. Each failure retries the request until
 * ten retries are used up, and then the service reports false. The public requestFinished flag and
 * the private retry count are shared by these paths, so a startService call made during a request
 * reuses the request already in flight.
 */
package com.brasalio.sellanor.business.service.common.target;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfTargetCookieServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.target.VfTargetCookieRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.net.HttpCookie;

import javax.inject.Inject;

public class VfTargetCookieService extends BaseService<Boolean>{

    /**
     * Single shared instance, built once through the Dagger component when the class is loaded.
     */
    public static VfTargetCookieService vfTargetCookieService = DaggerVfTargetCookieServiceComponent.create().getVfTargetCookieService();

    public boolean requestFinished = true;

    private VfLoggedUserModel vfLoggedUserModel;
    private int count = 0;

    @Inject
    public VfTargetCookieService() {
    }

    @Override
    public boolean handleError(BaseErrorModel baseErrorModel, BaseRequest baseRequest) {
        // Trace: startService sets count to 0, so errors at count 0 through 9 each start a new
        // request, and the error that arrives at count 10 gives up; that is at most ten retries
        // after the first request.
        if (count < 10) {
            startTargetCookieRequest();
            count++;
        } else {
            requestFinished = true;
            onSuccess(false);
        }
        return true;
    }

    @Override
    public void startService(Object data, boolean isCachable) {
        super.startService(data, isCachable);

        vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        if (vfLoggedUserModel != null) {
            // A missing or expired cookie triggers a request only if none is in flight; otherwise
            // the request in flight reports the result. A usable cookie reports true right away.
            if (isCookieExpired()) {
                if (requestFinished) {
                    count = 0;
                    startTargetCookieRequest();
                }
            } else {
                handleSuccess();
            }
        }
    }

    private boolean isCookieExpired() {
        boolean expired;
        HttpCookie loggedUserCookie = vfLoggedUserModel.getTargetCookie();
        // A null cookie counts as expired, so a user without one always triggers a request.
        if(loggedUserCookie == null){
            vfLoggedUserModel.setTargetCookie(null);
            expired = true;
        }
        else
            expired = loggedUserCookie.hasExpired();
        return expired;
    }

    private void startTargetCookieRequest()
    {
        requestFinished = false;
        VfTargetCookieRequest vfTargetCookieRequest = new VfTargetCookieRequest(vfLoggedUserModel.getMsisdn());

        new BaseRequestSubscriber<String>(vfTargetCookieRequest, this) {
            @Override
            public void onNext(String s) {
                handleSuccess();
            }
        };
        requestManager.start(vfTargetCookieRequest);
    }

    private void handleSuccess(){
        requestFinished = true;
        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
        onSuccess(true);
    }
}
