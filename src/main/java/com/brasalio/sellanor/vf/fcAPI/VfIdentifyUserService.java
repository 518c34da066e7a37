/*
 * Identifies the logged-in user to the settings backend and reports the result as a Boolean. On a
 * first start it picks a path by user type. DSL and cable users first run
 * AccountLevelHashingService as a child with their account number or id, while mobile users first
 * call the FC API resource and continue only if a UMDID cookie then exists; both paths end in
 * VFInfoGetRequest. A reply with a umid is stored on the logged-in user and the library module,
 * synced with the Adobe Identity extension, and turned into mbox parameters in the static field
 * and the shared session model before onSuccess(true); a reply without one gives onSuccess(false).
 * When isFirstTimeToLogin is false, startService reports success at once and sends no request.
 */
package com.brasalio.sellanor.vf.fcAPI;

import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.VisitorID;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.mvf.home.service.AccountLevelHashingService;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.network.ReceivedCookiesInterceptor;
import com.brasalio.sellanor.utils.LibModuleMapper;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.fcAPI.VFMobile.VFFCAPIRequest;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfAppSessionModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.details.model.VfMboxParamsModel;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.TreeMap;

import javax.inject.Inject;

public class VfIdentifyUserService extends BaseService<Boolean> {

    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;
    /**
     * Static, so every instance sees the latest mbox parameters; getMboxParameters replaces the
     * whole object on each identification that returns a umid.
     */
    public static VfMboxParamsModel mboxParamsModel;
    /**
     * Set true by startService and cleared only when a settings reply lacks a umid.
     */
    boolean isServiceRunning;
    /**
     * Defaults to true; once setFirstTimeToLogin(false) is called, starts skip all requests and
     * succeed immediately.
     */
    boolean isFirstTimeToLogin = true;
    @Inject
    AccountLevelHashingService accountLevelHashingService;

    @Inject
    public VfIdentifyUserService() {
        this.cacheEnabled = true;
    }

    @Override
    public void startService(Object tag, boolean showLoadingOverlay) {
        super.startService(tag, showLoadingOverlay);
        VfLoggedUserModel mLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        isServiceRunning = true;
        // A non-null tag must be a Boolean, since it is cast directly and passed on as the
        // from-background flag for the hashing request; a null tag means false.
        boolean isFromBackground = false;
        if (tag != null) {
            isFromBackground = (Boolean) tag;
        }
            if(isFirstTimeToLogin) {
                // Checks run in the order DSL, cable, mobile, so a user matching more than one
                // takes the first; a user matching none starts no request from this method.
                if (VfLoggedUserModel.isDSLUser(mLoggedUserModel)) {
                    startAccountLevelHashingRequest(((DSLUserModel)mLoggedUserModel).getAcn(), isFromBackground);
                } else if (VfLoggedUserModel.isCableUser(mLoggedUserModel)) {
                    startAccountLevelHashingRequest(((VfCableUserModel)mLoggedUserModel).getAccountId(), isFromBackground);
                } else if (VfLoggedUserModel.isMobileUser(mLoggedUserModel)) {
                    startUmdidCookieRequest();
                }
            }else{
                handleSuccess();
            }
    }

    private void startAccountLevelHashingRequest(String acn, boolean isFromBackground) {
        BaseServiceSubscriber mSubscriber;
        // The hashing reply is ignored: any onNext, whatever it carries, moves on to the settings
        // request.
        mSubscriber = new BaseServiceSubscriber<Object>(VfIdentifyUserService.this) {

            @Override
            public void onNext(Object regParamsModel) {
                startUMidRequest();
            }
        };
        // The params array holds the account id first and the background flag second, and the
        // hashing service is added as a child before it is subscribed to.
        Object[] params = {acn, isFromBackground};
        addChild(accountLevelHashingService);
        accountLevelHashingService.subscribePresenterSubscriber(mSubscriber, params);
    }

    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        // For onboarded users, a failed FC API request still leads to the settings request, and
        // the error counts as handled.
        if (VfLoggedUserManager.getLoggedUserModel().isUserOnBoarded() && request instanceof VFFCAPIRequest) {
            startUMidRequest();
            return true;
        } else {
            boolean isAuthenticationError = isAuthenticationErrorReturn(error);

            // True if either the stored IS_USER_ON_BOARDED preference or the VfLoggedUserModel
            // singleton says onboarded; a null singleton leaves the preference alone to decide.
            boolean isOnBoarding = new SharedPreferencesManager(BaseApplication.getApplicationInstance()).getBoolean("IS_USER_ON_BOARDED", false)
                    || (VfLoggedUserModel.getInstance() != null && VfLoggedUserModel.getInstance().isUserOnBoarded());
            // Authentication errors go straight to the base handling, before the settings-request
            // case is considered.
            if (isAuthenticationError) {
                return super.handleError(error, request);
            } else if (request instanceof VFInfoGetRequest) {
                error.setErrorMessage(context.getString(R.string.vf_onboarding_error_blocking));
                // Users who are not onboarded yet get a blocking error; onboarded users continue
                if (error.getServerErrorCode().equalsIgnoreCase("401") && !isOnBoarding) {
                    // Example: server code "401" in any letter case, for a user not onboarded,
                    // gives type 400, while a code such as "500" for the same user falls through
                    // to type 136.
                    error.setErrorType(400);
                } else if (!isOnBoarding) {
                    error.setErrorType(136);
                } else {
                    // An onboarded user gets success here, and the error then still passes to
                    // super.handleError below, as in the other branches.
                    onSuccess(true);
                }
            }

            return super.handleError(error, request);
        }
    }

    private void startUmdidCookieRequest() {
        VFFCAPIRequest request = new VFFCAPIRequest();
        request.setHttpMethod(HttpMethod.GET);
        VfLoggedUserModel mLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        // Postpaid users use the MVF base URL and every other mobile user the MCY one; the
        // resource path is the same for both.
        if (mLoggedUserModel instanceof VfPostpaidUserModel) {
            request.setBaseURL(BuildConstants.getMvfBaseUrl());
        } else {
            request.setBaseURL(BuildConstants.getMcyBaseUrl());
        }
        request.setResource("/mint/vfssdublin/prx/fcapi/");
        request.setTrackStart(true);
        request.setTrackError(true);
        request.setTransactionJourneyName("target");
        request.getContextData().put("vf.JourneyType", "request");

        new BaseRequestSubscriber<MvfBaseModel>(request, this, true, "request") {
            @Override
            public void onNext(MvfBaseModel baseServiceModel) {
                // The reply body is not read: only a UMDID cookie present after this call lets the
                // settings request start, otherwise this onNext does nothing further.
                if (!StringUtils.isNullEmpty(getUMDID()))
                    startUMidRequest();
            }
        };

        requestManager.start(request);
    }

    private void startUMidRequest() {
        BaseRequest request = new VFInfoGetRequest();
        // Unlike the FC API request, start tracking is not switched on here; only error tracking
        // and the target journey are set.
        request.setTrackError(true);
        request.setTransactionJourneyName("target");
        request.getContextData().put("vf.JourneyType", "request");

        new BaseRequestSubscriber<VfSettingsModel>(request, this, true, "request") {
            @Override
            public void onNext(VfSettingsModel infoModel) {
                trackJourneyFinish(infoModel);

                // A null reply or an empty umid means not identified: the running flag is cleared
                // and the result is false.
                if (!(infoModel != null && !StringUtils.isEmpty(infoModel.getUmid()))) {
                    isServiceRunning = false;
                    VfIdentifyUserService.this.onSuccess(false);
                } else {
                    VfLoggedUserModel mLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                    mLoggedUserModel.setVfSettingsModel(infoModel);
                    LibModuleMapper.setLibModuleSettingModel(infoModel);

                    mLoggedUserModel.getVfSettingsModel().setUmid(infoModel.getUmid());
                    // Library status is refreshed only after the settings reach both the user and
                    // LibModuleMapper. The umid is then synced, and the mbox parameters are built,
                    // which reports success.
                    LibrariesManager.getInstance().updateLibrariesStatus();
                    syncIndentifiers(infoModel.getUmid());
                    getMboxParameters(infoModel);
                }
            }
        };

        requestManager.start(request);

    }

    /**
     * Same event as the library-status service: visitorIdentified is "yes" only for a non-null
     * reply with non-zero state, and Onboarding is "yes" while isUserOnBoardingFlow is true.
     */
    private void trackJourneyFinish(VfSettingsModel infoModel) {
        HashMap<String, String> trackingData = new HashMap<>();
        trackingData.put("vf.JourneyName", "target");

        if (infoModel != null && infoModel.getState() != 0) {
            trackingData.put("vf.visitorIdentified", "yes");
        } else {
            trackingData.put("vf.visitorIdentified", "no");
        }

        trackingData.put("vf.Onboarding", !isUserOnBoardingFlow() ? "no" : "yes");

        trackingData.put("vf.JourneyType", "request");

        TrackingManager.getInstance().trackTransaction("journey:finish", trackingData);
    }

    /**
     * Passes the umid to the Adobe Identity extension under the key "crmsync" as an authenticated
     * identifier.
     */
    private void syncIndentifiers(String umid) {
        HashMap<String, String> identifiers = new HashMap<>();
        identifiers.put("crmsync", umid);
        Identity.syncIdentifiers(identifiers, VisitorID.AuthenticationState.AUTHENTICATED);
    }

    /**
     * A null attributes map becomes an empty TreeMap. The same VfMboxParamsModel object goes into
     * both the static field and the shared session, so a change made through one is seen through
     * the other.
     */
    private void getMboxParameters(VfSettingsModel infoModel) {
        VfMboxParamsModel vfMboxParamsModel = new VfMboxParamsModel();
        final TreeMap<String, String> attributes = infoModel.getAttributes();
        vfMboxParamsModel.setAttributes(attributes != null ? attributes : new TreeMap<>());
        mboxParamsModel = vfMboxParamsModel;
        if (VfLoggedUserService.vfAppSessionModel == null) {
            VfLoggedUserService.vfAppSessionModel = new VfAppSessionModel();
        }
        VfLoggedUserService.vfAppSessionModel.setVfMboxParamsModel(vfMboxParamsModel);
        // The fetched flag is set only after the params are stored, and success is reported last.
        setMboxParamsRequestFetched();
        handleSuccess();
    }

    private void handleSuccess() {
        onSuccess(true);
    }

    private void setMboxParamsRequestFetched() {
        // Repeats the null check from getMboxParameters, so this method also works when called on
        // its own.
        if (VfLoggedUserService.vfAppSessionModel == null) {
            VfLoggedUserService.vfAppSessionModel = new VfAppSessionModel();
        }
        VfLoggedUserService.vfAppSessionModel.setMboxParametersFetched(true);
    }


    private String getUMDID() {
        return ReceivedCookiesInterceptor.getUMDID(context);
    }

    /**
     * True when there is no logged-in user or the user is not yet onboarded.
     */
    private boolean isUserOnBoardingFlow() {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        return (loggedUserModel == null || !loggedUserModel.isUserOnBoarded());
    }

    /**
     * Passing false makes later starts skip every request and report success straight away.
     */
    public void setFirstTimeToLogin(boolean firstTimeToLogin) {
        this.isFirstTimeToLogin = firstTimeToLogin;
    }
}
