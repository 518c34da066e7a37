/*
 * Fetches the subscriber model for the current user, either from cache or from a subscriber
 * request. startService returns cached data when it has some. Otherwise it builds a request, with
 * temporary credentials when they exist, sets the shared connection type and login tracking flags,
 * and starts the request. A successful response records the logged state in shared preferences,
 * notes whether credentials were sent, and reports the model through onSuccess.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.business.request.mcy.user.McySubscriberRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginFlowBaseFragment;
import com.brasalio.sellanor.network.NetworkConnectionUtils;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class McyCheapSubscriberService extends BaseService<McySubscriberModel> {

    McySubscriberRequest subscriberRequest;

    @Inject
    public McyCheapSubscriberService() {
        // Caching is on by default, so getCachedData may answer a call without any network
        // request.
        cacheEnabled = true;
    }

    @Override
    public void startService(Object data, boolean isCacheEnabled) {
        super.startService(data, isCacheEnabled);
        McySubscriberModel cachedData = getCachedData(isCacheEnabled);
        if (cachedData != null) {
            onSuccess(cachedData);
        } else {
            if (VfLoggedUserModel.hasTempUserCredetials()) {
                // Temporary credentials are passed as a two-element list, MSISDN then password, so
                // the request sends them as body parameters.
                startSubscriberRequest(new ArrayList<>(Arrays.asList(VfLoggedUserModel.getTempMsisdn(), VfLoggedUserModel.getTempPassword())));
            } else {
                startSubscriberRequest(null);
            }
        }
    }

    private void startSubscriberRequest(ArrayList<String> userCredentials) {
        checkPrepaidConnectionType();
        subscriberRequest = new McySubscriberRequest();
        if (userCredentials != null) {
            // A three-element list whose third entry is "true" sends the user in the URL and the
            // second entry as a Cookie header; any other list needs at least two entries, or
            // get(1) throws.
            if (userCredentials.size() == 3 && userCredentials.get(2).equals(String.valueOf(true))) {
                subscriberRequest.addUrlParameter("loginUser", userCredentials.get(0));
                subscriberRequest.addHeaderParameter("Cookie", userCredentials.get(1));
            } else {
                subscriberRequest.addBodyParameter("loginUser", userCredentials.get(0));
                subscriberRequest.addBodyParameter("loginPassword", userCredentials.get(1));
            }
        }
        TrackingConstants.LOGIN_INCLUDE_COOKIE_TRACK = sharedPreferencesManager.contains("VFMobileSession");
        // Tracking runs only in the login flow. No VFMobileSession entry and no Wi-Fi gives
        // header-enrichment, and a stored session gives seamless. Wi-Fi without a session leaves
        // the request untracked.
        if (VfLoginFlowBaseFragment.LOGIN_TRACK) {
            boolean track = false;
            TrackingConstants.LOGIN_INCLUDE_COOKIE_TRACK = sharedPreferencesManager.contains("VFMobileSession");
            if (!TrackingConstants.LOGIN_INCLUDE_COOKIE_TRACK && !NetworkConnectionUtils.isConnectedWifi(context)) {
                track = true;
                TrackingConstants.LOGIN_TYPE_TRACK = "header-enrichment";
            } else if (TrackingConstants.LOGIN_INCLUDE_COOKIE_TRACK) {
                track = true;
                TrackingConstants.LOGIN_TYPE_TRACK = "seamless";
            }

            if (track) {
                trackingManager.trackPageEvent("c", null);
                subscriberRequest.setTrackStart(true);
                subscriberRequest.setTrackFinish(false);
                subscriberRequest.setTransactionJourneyName("login");
                subscriberRequest.getContextData().put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
            }
        }
        // Added to every request, with or without credentials.
        subscriberRequest.addBodyParameter("requiredData", "termsOfUse");
        new BaseRequestSubscriber<McySubscriberModel>(subscriberRequest, this, true) {
            @Override
            public void onNext(McySubscriberModel loggedUser) {
                handleSuccessRequest(loggedUser);
            }
        };
        requestManager.start(subscriberRequest);
    }

    private void checkPrepaidConnectionType() {
        String connectionType = "wlan";
        // A null application context falls back to wlan, as does an active Wi-Fi connection.
        if (BaseApplication.getApplicationInstance().getContext() != null && !NetworkConnectionUtils.isConnectedWifi(BaseApplication.getApplicationInstance().getContext())) {
            connectionType = "mobile";
        }

        McyBaseRequest.connectionType = connectionType;
    }

    private void handleSuccessRequest(McySubscriberModel response) {
        sharedPreferencesManager.saveString("LoggedState", "McyServer");
        // True only when credentials went in the body; the URL-and-cookie path and the path
        // without credentials both leave it false.
        TrackingConstants.LOGIN_INCLUDE_PARAMS_TRACK = subscriberRequest.getBodyParameters().containsKey("loginUser");
        onSuccess(response);
    }
}
