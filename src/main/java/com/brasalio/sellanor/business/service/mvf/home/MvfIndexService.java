/*
 * Supplies the MvfIndexModel, either from the service cache or from a new MvfIndexRequest that may
 * carry temporary login credentials. Before sending, it sets the connection type shared by all
 * MvfBaseRequests. When login tracking is on, it labels the login as header-enrichment or seamless
 * and marks the request as the start of a login journey. Starting a request also drops the
 * booked-packages cache entry. On success it records the logged state in shared preferences, notes
 * whether credentials were sent, and reports the model.
 */
package com.brasalio.sellanor.business.service.mvf.home;

import com.brasalio.sellanor.business.model.api.mvf.user.MvfIndexModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.business.request.mvf.user.MvfIndexRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginFlowBaseFragment;
import com.brasalio.sellanor.network.NetworkConnectionUtils;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class MvfIndexService extends BaseService<MvfIndexModel> {
    MvfIndexRequest indexRequest;

    @Inject
    public MvfIndexService() {
        // Enables caching so startService can answer from getCachedData.
        cacheEnabled = true;
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        // Null when getCached is false or nothing is stored, which leads to a network request.
        MvfIndexModel mvfIndexModel = getCachedData(getCached);
        if (mvfIndexModel != null) {
            onSuccess(mvfIndexModel);
        } else {
            if (VfLoggedUserModel.hasTempUserCredetials()) {
                // Order is msisdn then password; startIndexRequest reads them by position.
                startIndexRequest(new ArrayList<>(Arrays.asList(VfLoggedUserModel.getTempMsisdn(), VfLoggedUserModel.getTempPassword())));
            } else {
                startIndexRequest(null);
            }
        }
    }

    private void startIndexRequest(ArrayList<String> data) {
        checkPostpaidConnectionType();
        indexRequest = new MvfIndexRequest();
        // Credentials are added only for exactly two elements; a null list sends none, and
        // handleSuccess later records that no login parameters were sent.
        if (data != null && data.size() == 2) {
            indexRequest.addBodyParameter("_loginMsisdn", data.get(0));
            indexRequest.addBodyParameter("_loginPassword", data.get(1));
        }

        //tracking
        if (VfLoginFlowBaseFragment.LOGIN_TRACK) {
            boolean isTrack = false;
            // A session cookie in preferences gives "seamless". No cookie and not on Wi-Fi gives
            // "header-enrichment". No cookie on Wi-Fi tracks nothing, but the cookie flag is still
            // updated to false.
            TrackingConstants.LOGIN_INCLUDE_COOKIE_TRACK = sharedPreferencesManager.contains("VFMobileSession");
            if (!TrackingConstants.LOGIN_INCLUDE_COOKIE_TRACK && !NetworkConnectionUtils.isConnectedWifi(context)) {
                TrackingConstants.LOGIN_TYPE_TRACK = "header-enrichment";
                isTrack = true;
            } else {
                if (TrackingConstants.LOGIN_INCLUDE_COOKIE_TRACK) {
                    TrackingConstants.LOGIN_TYPE_TRACK = "seamless";
                    isTrack = true;
                }
            }
            if (isTrack) {
                trackingManager.trackPageEvent("c", null);
                indexRequest.setTrackStart(true);
                indexRequest.setTrackFinish(false);
                indexRequest.setTransactionJourneyName("login");
                indexRequest.getContextData().put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
            }
        }

        // onNext sends every response through handleSuccess before onSuccess is called.
        new BaseRequestSubscriber<MvfIndexModel>(indexRequest, this, true) {
            @Override
            public void onNext(MvfIndexModel mvfIndexModel) {
                handleSuccess(mvfIndexModel);
            }
        };
        requestManager.start(indexRequest);
        // The booked-packages entry is removed as soon as the index request starts, whatever its
        // result.
        baseCacheManager.removeEntry(MvfBookedPackagesService.class.getName());
    }

    private void checkPostpaidConnectionType() {
        // Stays "wlan" also when no application context exists; only an available context that is
        // not on Wi-Fi yields "mobile".
        String type = "wlan";
        if (BaseApplication.getApplicationInstance().getContext() != null)
            if (!NetworkConnectionUtils.isConnectedWifi(BaseApplication.getApplicationInstance().getContext()))
                type = "mobile";
        // A static field, so the value applies to every MvfBaseRequest sent afterwards.
        MvfBaseRequest.connectionType = type;
    }

    private void handleSuccess(MvfIndexModel mvfIndexModel) {
        sharedPreferencesManager.saveString("LoggedState", "MvfServer");

        // True only when startIndexRequest added credentials to the last index request.
        TrackingConstants.LOGIN_INCLUDE_PARAMS_TRACK = indexRequest.getBodyParameters().containsKey("_loginMsisdn");
        onSuccess(mvfIndexModel);
    }
}
