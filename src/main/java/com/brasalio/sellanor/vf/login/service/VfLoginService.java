/*
 * Signs a user in and reports the logged-in user through onSuccess. Depending on the arguments,
 * stored state and connectivity, it starts a session with a password, with stored fixed-line
 * credentials or with a network-based mobile login, or it reuses an existing auth cookie. Once a
 * session exists, it may renew it and then loads the user through the injected VfLoggedUserService
 * as a child service. Fields set in startService (account type, identifier, password, remember-me
 * and renew flags) are read later in the request callbacks. The usual order is startService, then
 * startSessionRequest or subscribeLoggedUserData, then subscribeLoggedUserService, then
 * handleSuccess.
 */
package com.brasalio.sellanor.vf.login.service;

import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserResetServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.business.service.common.logged_user.VfAccountType;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.network.MCareBaseRequest;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.ApplicationTraceManager;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.ApplicationMode;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.utils.storage.BaseCookieStore;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.api_model.MINTSessionRenewModel;
import com.brasalio.sellanor.vf.login.api_model.MINTSessionStartBodyModel;
import com.brasalio.sellanor.vf.login.api_model.MINTSessionStartDSLBodyModel;
import com.brasalio.sellanor.vf.login.api_model.MINTSessionStartModel;
import com.brasalio.sellanor.vf.login.api_model.MINTSessionStartWifiBodyModel;
import com.brasalio.sellanor.vf.login.model.VfAccountLevelUserModel;
import com.brasalio.sellanor.vf.login.model.VfAppSessionModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoginServiceModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.request.MINTSessionRenewRequest;
import com.brasalio.sellanor.vf.login.request.MINTSessionStartRequest;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Emits a VfLoginServiceModel that carries the loaded user and whether failed requests should be
 * retried.
 */
public class VfLoginService extends BaseService<VfLoginServiceModel> {


    /**
     * Starts as MOBILE. The ArrayList path in startService only ever changes it to ACCOUNT_LEVEL,
     * while the other path sets it from the stored application mode.
     */
    private VfAccountType vfAccountType = VfAccountType.MOBILE;
    /**
     * Decides whether saveUserCredentialToSecurePreferences stores the credentials or overwrites
     * them with null.
     */
    private boolean rememberMe;
    /**
     * When true, a successful session start skips creating a new user model and loading user data,
     * and reports success at once.
     */
    private boolean fromRenewSession = false;
    private VfLoggedUserModel vfLoggedUserModel;
    private String userIdentifier;
    private String password;

    /**
     * Recorded in subscribeLoggedUserService and read by handleSuccess to decide whether
     * account-level credentials are saved.
     */
    private boolean inLoginFlow;
    /**
     * Set only in the 3G seamless branch. It makes setLoginMethodBaseOnLoginType track "seamless"
     * instead of "without password".
     */
    private boolean isSeamLessLogin3G = false;

    @Inject
    VfLoggedUserService vfLoggedUserService;
    @Inject
    Gson gson;

    @Inject
    Observable<Boolean> vfLoggedUserResetObservable;
    @Inject
    BaseCookieStore cookieStore;


    /**
     * Composite disposable which disposes all running subscriptions at once
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Inject
    public VfLoginService() {
        // default constructor
    }

    /**
     * When the arguments are an ArrayList of strings, they hold:
     *  [0] the user identifier,
     *  [1] String.valueOf(false) for a login with password,
     *  [2] the password,
     *  [3] optional account type name,
     *  [4] remember me flag (required together with [3]),
     *  [5] optional renew session flag.
     * Any other arguments start the seamless journey.
     *
     * @param arguments
     * @param shouldRecoverRequests
     */
    @Override
    public void startService(Object arguments, boolean shouldRecoverRequests) {
        // The base service must be started before any request or child service is attached to it.
        super.startService(arguments, shouldRecoverRequests);
        // Logs the milliseconds elapsed since MCareRequestManager.Key_TIME_INFO.
        LogUtility.infoLog("Get_Data-Login service start: ", Calendar.getInstance().getTimeInMillis() - MCareRequestManager.Key_TIME_INFO + "");
        // Each start replaces the shared session model, so earlier session state is not carried
        // into this login.
        VfLoggedUserService.vfAppSessionModel = new VfAppSessionModel();
        // The stored user is marked logged out until this login succeeds.
        if (VfLoggedUserModel.isDefinedUser())
            VfLoggedUserManager.getLoggedUserModel().setLoggedIn(false);

        if (arguments instanceof ArrayList) {
            ArrayList<String> loginParams = (ArrayList<String>) arguments;
            // Indexes 3 and 4 are read together, so a list with more than three entries needs at
            // least five. VfAccountType.valueOf throws IllegalArgumentException for an unknown
            // name.
            if (loginParams.size() > 3) {
                VfAccountType accountType = VfAccountType.valueOf(loginParams.get(3));

                if (accountType == VfAccountType.ACCOUNT_LEVEL)
                    vfAccountType = VfAccountType.ACCOUNT_LEVEL;
                // Only the exact string "true" enables remember me. Any other value, including
                // "TRUE", leaves it false.
                rememberMe = String.valueOf(true).equals(loginParams.get(4));
            }

            // The renew flag is read only when the list has exactly six entries.
            if (loginParams.size() == 6)
                fromRenewSession = String.valueOf(true).equals(loginParams.get(5));

            // The MSISDN is normalised only for mobile accounts. Account-level identifiers are
            // used as given.
            userIdentifier = vfAccountType == VfAccountType.MOBILE ? StringUtils.fixMsisdnForServerCalls(loginParams.get(0)) : loginParams.get(0);

            // Example: ["user1", "false", "pw", "ACCOUNT_LEVEL", "true"] sets ACCOUNT_LEVEL and
            // rememberMe true, keeps "user1" unchanged, stores "pw" and calls
            // startSessionRequest(true, true). That request sends a DSL body with login type
            // "Portal".
            if (loginParams.get(1).equals(String.valueOf(false))) { //Mobile  when you login with  password

                password = loginParams.get(2);
                startSessionRequest(true, true);

            } else {
                // Any value other than "false" at index 1 skips the session request and loads user
                // data inside the login flow. The password is not set on this path.
                subscribeLoggedUserData(true);
            }

        } else {

            // With no list arguments, the account type follows the stored application mode.
            vfAccountType = VfLoggedUserManager.getApplicationMode(context) == ApplicationMode.DSL_MODE ? VfAccountType.ACCOUNT_LEVEL : VfAccountType.MOBILE;

            if (NetworkConnectionUtils.isConnected(context)) {
                // The user counts as mobile if the stored mode is mobile or the stored user model
                // is a mobile user.
                boolean isMobileUser = VfLoggedUserManager.getApplicationMode(context) == ApplicationMode.MOBILE_MODE || VfLoggedUserModel.isMobileUser(VfLoggedUserModel.getInstance());

                if (!isMobileUser) {
                    //Start Non Mobile(Dsl Service)
                    compositeDisposable.add(Observable.fromCallable(() -> {
                        try {
                            userIdentifier = VfLoggedUserManager.getLoggedUserCredentials(getUserSecurePref(), "AccountLevelUserName");
                            password = VfLoggedUserManager.getLoggedUserCredentials(getUserSecurePref(), "AccountLevelPassword");

                            // The seamless marker needs both values present, but the callable
                            // still returns true when they are empty. The session request then
                            // goes ahead with whatever was read.
                            if (!StringUtils.isNullEmpty(userIdentifier) && !StringUtils.isNullEmpty(password))
                                ApplicationTraceManager.Companion.setFromSeamless(true);

                            return true;
                        } catch (Exception exception) {
                            return false;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnError(throwable -> {
                        trySessionRequest();
                    }).subscribe(validCredentials -> {
                        if (validCredentials)
                            startSessionRequest(true, false);
                        else
                            trySessionRequest();
                    }));
                } else {
                    //Start Mobile (Mint Service)
                    if (NetworkConnectionUtils.isConnectedMobile(context) && sharedPreferencesManager.getBoolean("accpet_login_3g")) {
                        isSeamLessLogin3G = true;
                        // An existing auth cookie skips the session start and loads data inside
                        // the login flow. Without one, an "AAA" session is requested.
                        if (cookieStore.isAuthCookieExist()) {
                            trackSeamlessLoginTransaction();
                            subscribeLoggedUserData(true);
                        } else
                            startSessionRequest(false, true);

                    } else {
                        // Off mobile data, only a cookie allows a seamless login. Otherwise an
                        // error with type 400 is reported through onError.
                        if (cookieStore.isAuthCookieExist()) {
                            trackSeamlessLoginTransaction();
                            subscribeLoggedUserData(false);
                        } else {
                            BaseErrorModel baseErrorModel = new BaseErrorModel();
                            baseErrorModel.setErrorType(400);
                            onError(baseErrorModel, null);
                        }
                    }
                }

            } else
                trySessionRequest();
        }

    }

    /**
     * Used when offline or when stored credentials fail. A cookie loads data outside the login
     * flow, and otherwise startSessionRequest(false, true) runs. For ACCOUNT_LEVEL that still
     * builds a DSL body.
     */
    private void trySessionRequest() {
        if (cookieStore.isAuthCookieExist()) {
            subscribeLoggedUserData(false);
        } else {
            startSessionRequest(false, true);
        }
    }

    /**
     * Assumes the current user model is a VfAccountLevelUserModel. Its online user ID keys the
     * secure preference file where credentials are kept.
     */
    private SecurePreferences getUserSecurePref() {
        String userBAN = ((VfAccountLevelUserModel) VfLoggedUserModel.getInstance()).getonlineUserID();
        return new SecurePreferences(BaseApplication.getApplicationInstance().getContext(), "AccountLevelSecureDataPreferenceName", userBAN, true);
    }

    private void subscribeLoggedUserData(boolean isInLoginFlow) {
        // A seamless login, with no identifier and no password, renews the MINT session before the
        // user is loaded. A credential login goes straight to loading the user.
        if (isSeamlessLogin()) {
            ApplicationTraceManager.Companion.setFromSeamless(true);

            MINTSessionRenewRequest mintSessionRenewRequest = new MINTSessionRenewRequest();
            mintSessionRenewRequest.setTransactionJourneyName("login");
            mintSessionRenewRequest.getContextData().put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);

            new BaseRequestSubscriber<MINTSessionRenewModel>(mintSessionRenewRequest, this) {
                @Override
                public void onNext(MINTSessionRenewModel mintSessionRenewModel) {
                    // The renewal succeeded, so pending work in the disposable is cancelled before
                    // the user data load starts.
                    compositeDisposable.dispose();
                    subscribeLoggedUserService(isInLoginFlow);
                }
            };
            requestManager.start(mintSessionRenewRequest);
        } else
            subscribeLoggedUserService(isInLoginFlow);
    }

    private void subscribeLoggedUserService(boolean isInLoginFlow) {
        // Stored so handleSuccess, which runs in a later callback, knows whether this was an
        // interactive login.
        this.inLoginFlow = isInLoginFlow;
        BaseServiceSubscriber<VfLoggedUserModel> vfLoggedUserSubscriber = new BaseServiceSubscriber<VfLoggedUserModel>(this) {
            @Override
            public void onNext(VfLoggedUserModel vfLoggedUserModel) {
                LogUtility.infoLog("Get_Data-Login service subscribeLoggedUserData: ", Calendar.getInstance().getTimeInMillis() - MCareRequestManager.Key_TIME_INFO + "");

                VfLoginService.this.vfLoggedUserModel = vfLoggedUserModel;
                // The application mode and the "LoggedState" preference follow the type of the
                // returned model: prepaid mobile, other mobile, or account level.
                if (vfLoggedUserModel instanceof VfMobileUserModel) {
                    VfLoggedUserManager.setApplicationMode(context, ApplicationMode.MOBILE_MODE);
                    if (((VfMobileUserModel) vfLoggedUserModel).isPrepaidUser())
                        sharedPreferencesManager.saveString("LoggedState", "McyServer");
                    else
                        sharedPreferencesManager.saveString("LoggedState", "MvfServer");
                } else {
                    VfLoggedUserManager.setApplicationMode(context, ApplicationMode.DSL_MODE);
                    sharedPreferencesManager.saveString("LoggedState", "DslServer");
                }


                // Success carries whether earlier failed requests or services should be retried
                // now that the user is logged in.
                handleSuccess(shouldRetryFailedRequests());
            }
        };

        // VfLoggedUserService receives its arguments in this order: identifier, account type, then
        // login-flow flag.
        Object[] objects = new Object[]{userIdentifier, vfAccountType, isInLoginFlow};
        // Attached as a child before subscribing, so the child is already linked to this service
        // when subscribePresenterSubscriber runs.
        addChild(vfLoggedUserService);
        vfLoggedUserService.subscribePresenterSubscriber(vfLoggedUserSubscriber, objects);

    }

    private void saveUserCredentials() {
        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getInstance();

        // Credentials are stored only for DSL or cable users, under a preference file keyed by
        // their online user ID.
        if (VfLoggedUserModel.isDSLUser(loggedUserModel) || VfLoggedUserModel.isCableUser(loggedUserModel))
            saveUserCredentialToSecurePreferences(((VfAccountLevelUserModel) loggedUserModel).getonlineUserID(), "AccountLevelPassword", "AccountLevelUserName");

    }

    private void saveUserCredentialToSecurePreferences(String userBan, String accountLevelPassword, String accountLevelUserName) {
        SecurePreferences preferences = new SecurePreferences(getContext(), "AccountLevelSecureDataPreferenceName", userBan, true);
        // Without remember me, both keys are written as null, which replaces any previously stored
        // credentials.
        if (rememberMe) {
            preferences.put(accountLevelPassword, password);
            preferences.put(accountLevelUserName, userIdentifier);
        } else {
            preferences.put(accountLevelPassword, null);
            preferences.put(accountLevelUserName, null);
        }
    }

    /**
     * Scans failed requests from the last to the first and returns true at the first Mvf, Mcy or
     * Nil request. For example, [other, MvfBaseRequest] returns true at index 1. Otherwise it
     * returns true only if there are failed services.
     */
    private boolean shouldRetryFailedRequests() {
        ArrayList<MCareBaseRequest> requests = requestManager.getFailedRequests();

        int length = requests.size();
        for (int i = length - 1; i >= 0; i--) {
            MCareBaseRequest baseRequest = requests.get(i);
            if (baseRequest instanceof MvfBaseRequest || baseRequest instanceof McyBaseRequest || baseRequest instanceof NilBaseRequest) {
                return true;
            }
        }

        return requestManager.getFailedServices() != null && requestManager.getFailedServices().size() > 0;
    }

    /**
     * Every funnel entry uses the journey "login" and funnel step "1".
     */
    private void addLoginFunnel(HashMap ctx, String activity, String step, String number) {
        TrackingManager.getInstance().addFunnelTracking(ctx, activity, "login", "1", step, number);
    }

    //region Session Request
    private void startSessionRequest(boolean hasInternetConnection, boolean isInLoginFlow) {


        // Exactly one of the three bodies is built. The nested expression at the setBody call
        // picks the first non-null one in the order AAA, MSISDN, then DSL.
        MINTSessionStartBodyModel mintSessionStartBodyModel = null;
        MINTSessionStartWifiBodyModel mintSessionStartWifiBodyModel = null;
        MINTSessionStartDSLBodyModel mintSessionStartDSLBodyModel = null;
        MINTSessionStartRequest request = new MINTSessionStartRequest();

        if (vfAccountType == VfAccountType.MOBILE) {
            if (hasInternetConnection) {
                mintSessionStartWifiBodyModel = new MINTSessionStartWifiBodyModel("MSISDN", userIdentifier, password);
                // With connectivity, a mobile login sends MSISDN and password. Without it, the
                // mobile login relies on network identification ("AAA").
                request.setLoginType("MSISDN");
            } else {
                mintSessionStartBodyModel = new MINTSessionStartBodyModel("AAA");
                request.setLoginType("AAA");
            }
        } else {
            mintSessionStartDSLBodyModel = new MINTSessionStartDSLBodyModel(userIdentifier, password);
            request.setLoginType("Portal");
        }

        // Cookie tracking reflects whether an SSO token is already stored.
        TrackingConstants.LOGIN_INCLUDE_COOKIE_TRACK = sharedPreferencesManager.contains("VFMintSsoToken");
        if (vfAccountType == VfAccountType.MOBILE) {
            if (!hasInternetConnection) {
                VfLoggedUserManager.setLoginMethod(context, VfLoggedUserModel.loginMethod.withoutPassword);
                setLoginMethodBaseOnLoginType();
            } else {
                VfLoggedUserManager.setLoginMethod(context, VfLoggedUserModel.loginMethod.InternetPassword);
                TrackingConstants.LOGIN_TYPE_TRACK = "internet password";
            }
        } else {
            VfLoggedUserManager.setLoginMethod(context, VfLoggedUserModel.loginMethod.fixedNet);
            // An account-level start inside the login flow is tracked as "fixed". A start from the
            // no-argument path with stored credentials is tracked as "seamless".
            if (isInLoginFlow)
                TrackingConstants.LOGIN_TYPE_TRACK = "fixed";
            else
                TrackingConstants.LOGIN_TYPE_TRACK = "seamless";
        }

        // This request opens the tracked login journey but does not close it.
        request.setTrackStart(true);
        request.setTrackFinish(false);
        request.setTransactionJourneyName("login");
        request.getContextData().put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
        request.getContextData().put("vf.LoginOrigin", VfLoggedUserManager.getLoginOriginTrack());
        request.getContextData().put("vf.CustomerType", TrackingConstants.VF_CUSTOMER_TYPE_TRACK);

        // Must run after LOGIN_TYPE_TRACK is set above, because the funnel is chosen from it. A
        // "seamless" login adds no funnel keys.
        AddFunnelKeys(request);

        request.setBody(gson.toJson(mintSessionStartBodyModel == null ? mintSessionStartWifiBodyModel == null ? mintSessionStartDSLBodyModel : mintSessionStartWifiBodyModel : mintSessionStartBodyModel));
        new BaseRequestSubscriber<MINTSessionStartModel>(request, this) {
            @Override
            public void onNext(MINTSessionStartModel navLoginModel) {
                if (vfAccountType == VfAccountType.MOBILE) {
                    // For mobile, the identifier becomes the MSISDN returned by the server, which
                    // is normalised below.
                    userIdentifier = navLoginModel.getMsisdn();
                    if (!fromRenewSession) {
                        VfLoggedUserManager.saveLoggedUserModel(new VfMobileUserModel());
                        sharedPreferencesManager.saveString("LoggedUserType", "MOBILE");
                    }
                } else if (vfAccountType == VfAccountType.ACCOUNT_LEVEL) {

                    navLoginModel.setUserName(userIdentifier);
                    navLoginModel.setVfAccountType(vfAccountType);

                    if (!fromRenewSession) {
                        VfAccountLevelUserModel userModel = new VfAccountLevelUserModel();
                        // The onboarding flag of the previous user model is carried into the new
                        // account-level model.
                        if (VfLoggedUserModel.getInstance() != null)
                            userModel.setUserOnBoarded(VfLoggedUserModel.getInstance().isUserOnBoarded());
                        VfLoggedUserManager.saveLoggedUserModel(userModel);

                        sharedPreferencesManager.saveString("LoggedUserType", "ACCOUNT_LEVEL");
                    }
                }

                getValidIdentifier(navLoginModel);

                // A renewal reports success without retry and returns before the disposable is
                // disposed.
                if (fromRenewSession) {
                    handleSuccess(false);
                    return;
                } else {
                    // After an AAA start, the previous user's data is cleared through the reset
                    // service, and user data is loaded only once that finishes. A password login
                    // loads it at once.
                    if (!hasInternetConnection)
                        clearCurrentUserData(new BaseServiceSubscriber<Boolean>(VfLoginService.this) {
                            @Override
                            public void onNext(Boolean aBoolean) {
                                subscribeLoggedUserData(isInLoginFlow);
                            }
                        }, navLoginModel);
                    else {
                        subscribeLoggedUserData(isInLoginFlow);
                    }


                }

                compositeDisposable.dispose();
            }
        };
        requestManager.start(request);

    }

    private boolean isSeamlessLogin() {
        // A login counts as seamless only when both the password and the identifier are null or
        // empty.
        return (this.password == null || TextUtils.isEmpty(password)) && (this.userIdentifier == null || TextUtils.isEmpty(userIdentifier));
    }


    private void AddFunnelKeys(MINTSessionStartRequest request) {
        switch (TrackingConstants.LOGIN_TYPE_TRACK) {
            case "without password":
                addLoginFunnel(request.getContextData(), "login without password", "initiate login", "start");
                break;
            case "internet password":
                addLoginFunnel(request.getContextData(), "login internet password", "initiate login", "start");
                break;
            case "fixed":
                addLoginFunnel(request.getContextData(), "login fixed", "initiate login", "start");
                break;
        }
    }

    private void clearCurrentUserData(BaseServiceSubscriber serviceSubscriber, MINTSessionStartModel navLoginModel) {
        // A new reset service is created for each call and attached as a child, so its result
        // flows through this service's subscriber.
        BaseService vfLoggedUserResetService = DaggerVfLoggedUserResetServiceComponent.create().getVfLoggedUserResetService();

        addChild(vfLoggedUserResetService);
        vfLoggedUserResetService.subscribePresenterSubscriber(serviceSubscriber, navLoginModel);

    }

    private void getValidIdentifier(MINTSessionStartModel navLoginModel) {
        // Only mobile logins have their MSISDN normalised in the session response.
        if (vfAccountType == VfAccountType.MOBILE) {
            navLoginModel.setMsisdn(StringUtils.fixMsisdnForServerCalls(navLoginModel.getMsisdn()));
        }
    }

    private void trackSeamlessLoginTransaction() {
        // Sets the tracked login method to "seamless" before opening a "journey:start"
        // transaction. Later session requests read the same value.
        TrackingConstants.LOGIN_TYPE_TRACK = "seamless";
        HashMap<String, String> trackingData = new HashMap<>();
        trackingData.put("vf.JourneyName", "login");
        trackingData.put("vf.JourneyType", "transaction");
        trackingData.put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
        trackingData.put("vf.LoginOrigin", VfLoggedUserManager.getLoginOriginTrack());
        trackingData.put("vf.CustomerType", TrackingConstants.VF_CUSTOMER_TYPE_TRACK);

        trackingManager.trackTransaction("journey:start", trackingData);
    }
    //endregion

    /**
     * send success for vfLoggedUserModel and hold flag for retry failed requests
     *
     * @param canRetryFailedRequests
     */
    //region Handle Success/ Failure
    private void handleSuccess(boolean canRetryFailedRequests) {
        // Credentials are saved only for account-level logins in the login flow with a non-null
        // password and an available context.
        if (vfAccountType == VfAccountType.ACCOUNT_LEVEL && inLoginFlow && password != null)
            if (getContext() != null)
                saveUserCredentials();


        VfLoginServiceModel vfLoginServiceModel = new VfLoginServiceModel();
        vfLoginServiceModel.setComeFromError(canRetryFailedRequests);
        vfLoginServiceModel.setVfLoggedUserModel(vfLoggedUserModel);
        // The reported model always has inLoginFlow false, whatever the internal flag holds.
        vfLoginServiceModel.setInLoginFlow(false);
        // The push state is updated before listeners get the success result.
        enableOrDisablePushNotification();
        onSuccess(vfLoginServiceModel);
    }
    //endregion

    private void setLoginMethodBaseOnLoginType() {
        if (isSeamLessLogin3G)
            TrackingConstants.LOGIN_TYPE_TRACK = "seamless";
        else
            TrackingConstants.LOGIN_TYPE_TRACK = "without password";
    }

    private void enableOrDisablePushNotification() {
        // Push stays enabled only if the user opted in and notifications are allowed for the app.
        // Nothing changes when there is no user model or application instance.
        if (VfLoggedUserManager.getLoggedUserModel() != null && BaseApplication.getApplicationInstance() != null) {
            if (VfLoggedUserManager.getLoggedUserModel().isEnablePush() && NotificationManagerCompat.from(BaseApplication.getApplicationInstance()).areNotificationsEnabled())
                VfPushNotificationManager.getInstance().enablePushNotification();
            else
                VfPushNotificationManager.getInstance().disablePushNotification();

        }
    }
}
