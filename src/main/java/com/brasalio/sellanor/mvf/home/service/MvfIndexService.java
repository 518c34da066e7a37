/*
 * Fetches the index model that starts the login journey, serving it from cache when possible.
 * startService tries getCachedData first and only builds a network request on a cache miss. Before
 * the request, the static connection type is set to wlan or mobile. On success the logged state is
 * stored as MvfServer or McyServer depending on prepaid status. A 404 server error is turned into
 * a blocking error with refresh before the base error handling runs.
 */
package com.brasalio.sellanor.mvf.home.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;
import com.brasalio.sellanor.mvf.home.request.MvfIndexRequest;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.view.core.BaseApplication;

import java.util.ArrayList;

import javax.inject.Inject;

public class MvfIndexService extends BaseService<MvfIndexModel> {
    /**
     * Public, static and not final, so code anywhere can reassign it; handleError stamps this
     * value onto every error as its service tag.
     */
    public static String MvfIndexServiceName = "MvfIndexService";
    /**
     * Kept so that handleSuccess can read the parameters of the request that produced the result.
     */
    MvfIndexRequest indexRequest;

    @Inject
    public MvfIndexService() {
        // Caching is turned on at construction, which is what lets getCachedData in startService
        // return a stored model.
        this.cacheEnabled = true;
    }

    @Override
    public void startService(Object tag, boolean refreshCache) {
        // The base class must run first, before the cache lookup and the request.
        super.startService(tag, refreshCache);
        // Returns null when no usable cached model exists; the refreshCache flag is passed on to
        // this lookup.
        MvfIndexModel mvfIndexModel = getCachedData(refreshCache);
        if (mvfIndexModel != null) {
            // A cache hit goes straight to onSuccess and skips handleSuccess, so neither
            // LoggedState nor the login tracking flag is updated on this path.
            onSuccess(mvfIndexModel);
        } else {
            // Passing null means the demo credential parameters below are never added on this
            // path.
            startIndexRequest(null);
        }
    }

    private void startIndexRequest(ArrayList<String> credentials) {
        // Must run before the request is built, because it sets a static value shared by all
        // MvfBaseRequest instances.
        checkPostpaidConnectionType();
        this.indexRequest = new MvfIndexRequest();
        this.indexRequest.setTrackError(true);
        // Marks this request as part of the login transaction journey for tracking purposes.
        this.indexRequest.setTransactionJourneyName("login");
        this.indexRequest.getContextData().put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
        this.indexRequest.getContextData().put("vf.LoginOrigin", VfLoggedUserManager.getLoginOriginTrack());
        // Demo builds may log in with an explicit msisdn and password
        if (!(credentials == null || credentials.size() != 2 || !BuildConstants.isDemoEnabled())) {
            this.indexRequest.addUrlParameter("_loginMsisdn", credentials.get(0));
            this.indexRequest.addUrlParameter("_loginPassword", credentials.get(1));
        }
        // The subscriber object is created before start and is not stored in any field; its onNext
        // sends every parsed model to handleSuccess.
        new BaseRequestSubscriber<MvfIndexModel>(this.indexRequest, this, true) {
            @Override
            public void onNext(MvfIndexModel value) {
                MvfIndexService.this.handleSuccess(value);
            }
        };
        this.requestManager.start(this.indexRequest);
    }

    private void checkPostpaidConnectionType() {
        String str;
        // A missing context counts as wlan, so "mobile" is chosen only when a context exists and
        // the device is not on Wi-Fi.
        if (BaseApplication.getApplicationInstance().getContext() == null || NetworkConnectionUtils.isConnectedWifi(BaseApplication.getApplicationInstance().getContext())) {
            str = "wlan";
        } else {
            str = "mobile";
        }
        // This is a static field, so the value carries over to every later MvfBaseRequest until
        // this method runs again.
        MvfBaseRequest.connectionType = str;
    }

    private void handleSuccess(MvfIndexModel result) {
        // A null result is stored as MvfServer, the same as a postpaid result; only a non-null
        // prepaid model stores McyServer.
        if (result == null || !result.isPrepaid()) {
            this.sharedPreferencesManager.saveString("LoggedState", "MvfServer");
        } else {
            this.sharedPreferencesManager.saveString("LoggedState", "McyServer");
        }
        // The flag is true only when the body parameters of the last index request contain
        // _loginMsisdn.
        TrackingConstants.LOGIN_INCLUDE_PARAMS_TRACK = this.indexRequest.getBodyParameters().containsKey("_loginMsisdn");
        // The result reaches onSuccess only after the logged state and the tracking flag have been
        // written.
        onSuccess(result);
    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
        // The service tag is set on every error, including those that are not 404.
        errorModel.setServiceTag(MvfIndexServiceName);
        // Matches the literal string "404"; any other code keeps its original error type.
        if (errorModel.getServerErrorCode().equals("404")) {
            errorModel.setErrorType(ErrorConstants.NIL_TYPE_BLOCK_WITH_REFRESH);
        }
        // After the error type may have been changed, the base class decides the outcome and the
        // return value.
        return super.handleError(errorModel, request);
    }
}
