/*
 * Logs the user in again and replays the newest failed request of the current backend with the new
 * credentials. startService takes the msisdn, an SMS flag and a password or cookie. It picks Mcy
 * or Mvf from the stored "LoggedState" preference; otherwise it saves and uses Mvf. Each restart
 * method sets that backend's static connection type from the Wi-Fi state, then scans failed
 * requests from the end. It adds credentials and tracking data to the first match and restarts it.
 * An SMS login with no match instead subscribes to the logged-user observable and navigates home.
 */
package com.brasalio.sellanor.business.service.common.login;

import android.text.TextUtils;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.dialog.common.VfLoginDialog;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.brasalio.sellanor.network.MCareBaseRequest;
import com.brasalio.sellanor.network.NetworkConnectionUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfReLoginService extends BaseService<Boolean> {

    /**
     * Used only by startLoginService, the fallback when an SMS login finds no failed request to
     * replay.
     */
    @Inject
    Observable<VfLoggedUserModel> loginServiceObservable;

    private String msisdn, password, cookie;
    private boolean SMSLogin;

    @Inject
    public VfReLoginService() {
    }

    /**
     * Every error is reported as handled, so the base error handling never runs for this service.
     */
    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest baseRequest) {

        return true;
    }

    @Override
    public void startService(Object dataObject, boolean getCached) {
        super.startService(dataObject, getCached);
        // Expected list: index 0 is the msisdn, index 1 is "false" for a password login or any
        // other text for SMS, and index 2 is the password or cookie. For example, ["0123", "true",
        // "abc"] takes the SMS path with cookie "abc". A list shorter than three entries throws
        // IndexOutOfBoundsException.
        if (dataObject != null && dataObject instanceof ArrayList) {
            ArrayList<String> data = (ArrayList<String>) dataObject;

            msisdn = data.get(0);
            if (data.get(1).equals(String.valueOf(false))) {
                password = data.get(2);
            } else {
                SMSLogin = true;
                cookie = data.get(2);
            }
            // The msisdn is also written to a static field of BaseRequest, which every request
            // shares.
            BaseRequest.DEMO_MSISDN = data.get(0);
            if (sharedPreferencesManager.contains("LoggedState") && sharedPreferencesManager.getString("LoggedState").equals("McyServer")) {
                restartMcyRequests();
            } else {
                // Mvf is saved here before any request succeeds, so it becomes the stored choice
                // even if the replay fails.
                sharedPreferencesManager.saveString("LoggedState", "MvfServer");
                restartMvfRequests();
            }
        }

    }

    private void restartMvfRequests() {
        // This must run before the loop, because the loop copies MvfBaseRequest.connectionType
        // into the request.
        checkPostpaidConnectionType();
        boolean noFailedReuests = true;
        ArrayList<MCareBaseRequest> request = requestManager.getFailedRequests();
        // Scanning backwards finds the most recent failed Mvf request first. The break restarts
        // only that one, and its index i is what restartFailed receives.
        for (int i = request.size() - 1; i >= 0; i--) {
            if (request.get(i) != null && request.get(i) instanceof MvfBaseRequest) {
                request.get(i).addUrlParameter("connectiontype", MvfBaseRequest.connectionType);
                handleMvfConnectionTypeParameter(request.get(i));
                if (SMSLogin) {
                    noFailedReuests = false;
                    request.get(i).addUrlParameter("appname", "sellanor");
                    // For an SMS login, connectiontype is overwritten with "wlan" whatever the
                    // Wi-Fi check found.
                    request.get(i).addUrlParameter("connectiontype", "wlan");
                    request.get(i).addHeaderParameter("Cookie", cookie);
                } else {
                    // Credentials are added only when both are non-empty; otherwise the request is
                    // replayed with its earlier body.
                    if (!TextUtils.isEmpty(msisdn) && !TextUtils.isEmpty(password)) {
                        request.get(i).addBodyParameter("_loginMsisdn", msisdn);
                        request.get(i).addBodyParameter("_loginPassword", password);
                    }
                }
                ((MvfBaseRequest) request.get(i)).setTrackStart(true);
                ((MvfBaseRequest) request.get(i)).setTransactionJourneyName("login");
                HashMap<String, Object> contextData = new HashMap<>();
                contextData.put("vf.LoginMethod", VfLoginDialog.LOGIN_TYPE_TRACK);
                contextData.put("vf.JourneyName", "login");
                contextData.put("vf.JourneyType", "transaction");
                ((MvfBaseRequest) request.get(i)).setContextData(contextData);

                // The subscriber is built with the request and this service. On a response it
                // stores Mvf as the logged state and reports success as true.
                BaseRequestSubscriber baseRequestSubscriber = new BaseRequestSubscriber<Object>((MvfBaseRequest) request.get(i), this, true) {
                    @Override
                    public void onNext(Object mvfBaseModel) {
                        sharedPreferencesManager.saveString("LoggedState", "MvfServer");
                        VfReLoginService.this.onSuccess(true);
                    }
                };
                // Tracking is off on the subscriber, while the request itself carries the login
                // journey flags and context data set above.
                baseRequestSubscriber.setEnableTracking(false);
                requestManager.restartFailed(i);
                break;
            }
        }
        // Only an SMS login sets noFailedReuests to false, so this fallback runs only for SMS when
        // no Mvf request was restarted. A password login with nothing to replay reports nothing.
        if (SMSLogin && noFailedReuests)
            startLoginService(false);
    }

    /**
     * Mirrors restartMvfRequests for Mcy requests, with two differences: the msisdn goes in as
     * loginUser, and the password path adds credentials without checking whether they are empty.
     */
    private void restartMcyRequests() {
        checkPrepaidConnectionType();
        boolean noFailedReuests = true;
        ArrayList<MCareBaseRequest> request = requestManager.getFailedRequests();
        for (int i = request.size() - 1; i >= 0; i--) {
            if (request.get(i) != null && request.get(i) instanceof McyBaseRequest) {
                request.get(i).addUrlParameter("connectiontype", McyBaseRequest.connectionType);
                handleMcyConnectionTypeParameter(request.get(i));
                if (SMSLogin) {
                    noFailedReuests = false;
                    // In SMS mode the msisdn travels as a URL parameter, alongside the cookie
                    // header.
                    request.get(i).addUrlParameter("loginUser", msisdn);
                    request.get(i).addUrlParameter("appname", "sellanor");
                    request.get(i).addUrlParameter("connectiontype", "wlan");
                    request.get(i).addHeaderParameter("Cookie", cookie);
                } else {
                    request.get(i).addBodyParameter("loginUser", msisdn);
                    request.get(i).addBodyParameter("loginPassword", password);
                }
                ((McyBaseRequest) request.get(i)).setTrackStart(true);
                ((McyBaseRequest) request.get(i)).setTransactionJourneyName("login");
                HashMap<String, Object> contextData = new HashMap<>();
                contextData.put("vf.LoginMethod", VfLoginDialog.LOGIN_TYPE_TRACK);
                contextData.put("vf.JourneyName", "login");
                contextData.put("vf.JourneyType", "transaction");
                ((McyBaseRequest) request.get(i)).setContextData(contextData);

                BaseRequestSubscriber baseRequestSubscriber = new BaseRequestSubscriber<Object>((McyBaseRequest) request.get(i), this, true) {
                    @Override
                    public void onNext(Object mvfBaseModel) {
                        sharedPreferencesManager.saveString("LoggedState", "McyServer");
                        VfReLoginService.this.onSuccess(true);
                    }
                };
                baseRequestSubscriber.setEnableTracking(false);
                requestManager.restartFailed(i);
                break;
            }
        }
        if (SMSLogin && noFailedReuests)
            startLoginService(true);
    }

    /**
     * isMcyRequest decides which home screen opens once the logged-user observable emits. Success
     * is reported after the navigation call.
     */
    private void startLoginService(boolean isMcyRequest) {

        BaseServiceSubscriber<VfLoggedUserModel> vfLoggedUserModelBaseServiceSubscriber = new BaseServiceSubscriber<VfLoggedUserModel>(this) {
            @Override
            public void onNext(VfLoggedUserModel vfLoggedUserModel) {
                if (isMcyRequest)
                    BaseNavigationManager.getInstance().navigateToMcyHomeFragment(null, true);
                else
                    BaseNavigationManager.getInstance().navigateToMvfHomeFragment(null, true);
                VfReLoginService.this.onSuccess(true);
            }
        };
        loginServiceObservable.subscribe(vfLoggedUserModelBaseServiceSubscriber);
    }

    /**
     * Replaces connectiontype only for a password login that has both values set. The new value is
     * MvfBaseRequest.connectionType, the same one the caller has just added.
     */
    private void handleMvfConnectionTypeParameter(MCareBaseRequest mvfBaseRequest) {
        if (mvfBaseRequest != null) {
            if (mvfBaseRequest.getUrlParameters() != null && mvfBaseRequest.getUrlParameters().containsKey("connectiontype")) {
                if (!TextUtils.isEmpty(msisdn) && !TextUtils.isEmpty(password)) {
                    mvfBaseRequest.getUrlParameters().remove("connectiontype");
                    mvfBaseRequest.addUrlParameter("connectiontype", MvfBaseRequest.connectionType);
                }
            }
        }
    }

    /**
     * Unlike the Mvf version, this always replaces an existing connectiontype, whatever the
     * credentials are.
     */
    private void handleMcyConnectionTypeParameter(MCareBaseRequest mcyBaseRequest) {
        if (mcyBaseRequest != null) {
            if (mcyBaseRequest.getUrlParameters() != null && mcyBaseRequest.getUrlParameters().containsKey("connectiontype")) {
                mcyBaseRequest.getUrlParameters().remove("connectiontype");
                mcyBaseRequest.addUrlParameter("connectiontype", McyBaseRequest.connectionType);
            }
        }
    }

    /**
     * Starts at "wlan" and switches to "mobile" only when a context exists and Wi-Fi is not
     * connected; with no context it stays "wlan". The result goes into a static field, so it
     * applies to every Mvf request that reads it.
     */
    private void checkPostpaidConnectionType() {
        String connectionType = "wlan";
        if (BaseApplication.getApplicationInstance().getContext() != null) {
            if (!NetworkConnectionUtils.isConnectedWifi(BaseApplication.getApplicationInstance().getContext())) {
                connectionType = "mobile";
            }
        }
        MvfBaseRequest.connectionType = connectionType;
    }

    /**
     * Same rule as checkPostpaidConnectionType, written to the static Mcy connection type.
     */
    private void checkPrepaidConnectionType() {
        String connectionType = "wlan";
        if (BaseApplication.getApplicationInstance().getContext() != null) {
            if (!NetworkConnectionUtils.isConnectedWifi(BaseApplication.getApplicationInstance().getContext())) {
                connectionType = "mobile";
            }

        }
        McyBaseRequest.connectionType = connectionType;
    }

}
