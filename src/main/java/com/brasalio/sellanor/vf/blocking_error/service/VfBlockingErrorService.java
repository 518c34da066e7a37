/*
 * Retries the network requests that the shared request manager holds as failed, after patching
 * them so they can be sent again, then reports success through the base service. startService
 * first rewrites any failed session start request while on Wi-Fi. It then refreshes the timeToken
 * body parameter of each failed request that carries one. Only after that does it ask the request
 * manager to restart the failed requests tied to the given name. The patching must come first
 * because the restart works on the same request objects that the patches change.
 */
package com.brasalio.sellanor.vf.blocking_error.service;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.network.MCareBaseRequest;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.vf.login.api_model.MINTSessionStartWifiBodyModel;
import com.brasalio.sellanor.vf.login.request.MINTSessionStartRequest;
import com.brasalio.sellanor.vf.tiles.utils.Util;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class VfBlockingErrorService extends BaseService<Boolean> {

    @Inject
    Gson gson;

    @Inject
    public VfBlockingErrorService() {

    }

    @Override
    public void startService(Object obj, boolean pSnowplowActive) {
        super.startService(obj, pSnowplowActive);
        updateLoginParameters();
        updateFailedRequestsTimeToken(requestManager.getFailedRequests());
        // The argument is cast to String, so callers must pass a String (the view passes a
        // presenter class name); any other type throws ClassCastException here.
        requestManager.restartOnlyMyFailed((String) obj);
        // Success is reported without checking any result from the restart call.
        onSuccess(true);
    }

    private void updateLoginParameters() {
        try {
            ArrayList<MCareBaseRequest> failedRequests = requestManager.getFailedRequests();

            if (failedRequests != null && !failedRequests.isEmpty()) {
                for (MCareBaseRequest request : failedRequests) {
                    if (request instanceof MINTSessionStartRequest) {//check if there are Mint session start calls
                        fixMintSessionStartRequest((MINTSessionStartRequest) request);
                    }
                }
            }
        } catch (Exception e) {
            // A failure while patching is reported and swallowed, so the timeToken refresh and the
            // restart still run.
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    private void updateFailedRequestsTimeToken(ArrayList<MCareBaseRequest> pFailedRequests) {
        if (pFailedRequests != null && !pFailedRequests.isEmpty()) {
            for (MCareBaseRequest request : pFailedRequests) {

                // Only requests that already carry a timeToken get a new one, set to the current
                // epoch time in milliseconds as a decimal string.
                if (request.getBodyParameters() != null && request.getBodyParameters().get("timeToken") != null){
                    request.getBodyParameters().remove("timeToken");
                    request.addBodyParameter("timeToken", Long.toString(new Date().getTime()));
                }
            }
        }
    }

    private void fixMintSessionStartRequest(MINTSessionStartRequest request) {
        // Patching happens only on Wi-Fi and only for login type "AAA"; the login type and the
        // body are replaced together so the two stay consistent.
        if (NetworkConnectionUtils.isConnectedWifi(context)) {
            if (request.getLoginType() != null && request.getLoginType().equals("AAA")) {
                request.setLoginType("MSISDN");
                MINTSessionStartWifiBodyModel tyokenRequest = new MINTSessionStartWifiBodyModel("MSISDN", "49", " ");
                request.setBody(gson.toJson(tyokenRequest));
            }
        }
    }
}
