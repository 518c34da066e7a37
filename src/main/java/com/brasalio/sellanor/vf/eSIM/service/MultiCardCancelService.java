/*
 * Sends an eSIM delete request for the logged-in mobile user, or replays cached data, and reports
 * the String result through onSuccess. startService chooses the path, startMultiSimDelRequest
 * builds and launches the request, and errors fall through to the inherited handling.
 */
package com.brasalio.sellanor.vf.eSIM.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.vf.eSIM.request.ESIMDelRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

import javax.inject.Inject;

public class MultiCardCancelService extends NilBaseService<String> {
    @Inject
    public MultiCardCancelService( ) {

    }

    @Override
    public void startService(@Nullable Object param, boolean isforceLoad) {
        // When isforceLoad is false, a network delete is sent. When it is true, the cached value
        // is delivered at once and no request is made.
        if(!isforceLoad){
            startMultiSimDelRequest(param);

        }else {
            String cachedData = getCachedData(true);
            onSuccess(cachedData);
        }

        // The superclass start runs on both paths, after the request has been launched or the
        // cache delivered.
        super.startService(param, isforceLoad);
    }

    public void startMultiSimDelRequest(Object isOtpSend) {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        // A request goes out only when a token is given and the logged user is a mobile user;
        // otherwise nothing is sent and no callback fires. A non-String param throws
        // ClassCastException on the cast below.
        if (isOtpSend != null && loggedUserModel instanceof VfMobileUserModel) {
            String token = (String) isOtpSend;
            ESIMDelRequest request = new ESIMDelRequest(((VfMobileUserModel) loggedUserModel).getMsisdn(), token);
            // The subscriber attaches itself to the request when constructed.
            new BaseRequestSubscriber<String>(request, this) {
                @Override
                public void onNext(String s) {
                    MultiCardCancelService.this.onSuccess(s);
                }
            };
            // Started only after the subscriber exists, so its onNext is in place before any
            // response arrives.
            requestManager.start(request);
        }
    }
    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {

        return super.handleError(error, request);

    }
}
